package com.zenvora.nmhj.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ym.jrjczj.R;

public class ImageLoader {
    /**
     * 加载圆角图片
     * @param context 上下文
     * @param url 图片地址
     * @param imageView 控件
     * @param radius 圆角弧度
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int radius) {
        // Any URL containing "webp" anywhere loads without placeholder, cache strategy or
        // rounding. A null URL throws here.
        if (url.contains("webp")){
            Glide.with(context).asDrawable().load(url).into(imageView);
        }else {
            // RoundedCorners takes its radius in pixels, not dp.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.bg_defalut_video) // 设置加载过程中的占位图
                    .diskCacheStrategy(DiskCacheStrategy.ALL) // 设置缓存策略
                    .error(R.drawable.bg_defalut_video) // 设置加载失败时的错误图片
                    .transform(new RoundedCorners(radius)); // 设置圆角半径
            Glide.with(context).load(url).apply(options).into(imageView);
        }

    }

    public static void loadBorderedImage(Context context, String url, ImageView imageView,int width,int height, int borderColor) {
        // Nothing is written to the disk cache, so each load fetches again unless it is still in
        // memory.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.wx_default_head_view) // 设置加载过程中的占位图
                .override(width,height)
                .diskCacheStrategy(DiskCacheStrategy.NONE) // 设置缓存策略
                .error(R.drawable.wx_default_head_view)
                .transform(new RoundedBorderTransform(context,borderColor));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

}
