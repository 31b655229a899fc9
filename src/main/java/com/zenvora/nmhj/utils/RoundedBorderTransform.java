/*
 * A Glide transformation that center-crops an image, then redraws it into a new bitmap with
 * rounded corners and an optional border. transform runs CenterCrop first and hands the result to
 * createRoundedBitmap, which fills a rounded shape with the bitmap through a shader and calls
 * drawRoundedBorder only when a border color is set. Border color and width are static and shared
 * by every instance, while the radius belongs to each instance.
 */
package com.zenvora.nmhj.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class RoundedBorderTransform extends CenterCrop {
    /**
     * Corner radius in pixels, held per instance.
     */
    private float radius;
    /**
     * When null or empty, the plain rounded rectangle is drawn; otherwise it must be a string
     * Color.parseColor accepts, or the transform throws.
     */
    private static String borderColor;
    private static float borderWidth;

    public RoundedBorderTransform(Context context, int dp) {
        // The dp value is scaled by the system display density, not by the passed context, e.g. 8
        // at density 2.0 gives 16 pixels.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    private void drawRoundedBorder(Canvas canvas, Paint p, float w, float h,Paint p1) {
        //使 paint 的外边缘处于图形边缘
        float borderOffset = borderWidth / 2;
        RectF drawRect = new RectF(borderOffset, borderOffset, w - borderOffset, h - borderOffset);

        //圆角半径
        float cornerRadius = radius;
        //圆角矩形路径
        Path path = new Path();
        float rids[] = new float[8];
        // Every bit from 0 to 3 is set in 0xf, so all eight entries get cornerRadius and all four
        // corners, in top-left, top-right, bottom-right, bottom-left order, are rounded alike.
        for (int i = 3; i >= 0; i--) {
            int v = (0xf) & (0x1 << i);
            rids[i * 2 + 1] = v > 0 ? cornerRadius : 0;
            rids[i * 2] = v > 0 ? cornerRadius : 0;
        }
        path.addRoundRect(drawRect,rids,Path.Direction.CW);
        //绘制填充
        canvas.drawPath(path, p);
        //绘制边框
        canvas.drawPath(path, p1);
    }

    private Bitmap createRoundedBitmap(BitmapPool mBitmapPool, Bitmap source) {
        if (source == null) {
            return null;
        }
        Bitmap result = mBitmapPool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // With CLAMP tiling the shader paints each source pixel at its own coordinates, so any
        // shape drawn with this paint is filled with the image.
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        if (TextUtils.isEmpty(borderColor)){
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }else {
            Paint p1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            p1.setColor(Color.parseColor(borderColor));
            p1.setStyle(Paint.Style.STROKE);
            p1.setStrokeWidth(borderWidth);
            drawRoundedBorder(canvas, paint, source.getWidth(), source.getHeight(),p1);
        }

        return result;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means the corners are cut from the output-size bitmap, not the original.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return createRoundedBitmap(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
