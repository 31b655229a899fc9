package com.zenvora.nmhj.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A row of five stars drawn in code. Touching or dragging across the row fills the stars up to
 * the one under the finger and reports the new count. It starts at three stars, the rating the
 * complaint page assumes before the user touches it.
 */
public class RatingBar extends View {

    /** Called when a touch changes the count; touchStar is the 1-based star under the finger. */
    public interface OnStarChangeListener {
        void onStarChange(float starCount, int touchStar);
    }

    private static final int STAR_NUM = 5;
    private static final float STAR_SIZE_DP = 28f;
    private static final float STAR_GAP_DP = 12f;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float starSize;
    private final float starGap;
    private float starCount = 3f;
    private OnStarChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        starSize = STAR_SIZE_DP * density;
        starGap = STAR_GAP_DP * density;
        fillPaint.setColor(Color.parseColor("#FFC300"));
        emptyPaint.setColor(Color.parseColor("#E5E5E5"));
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.listener = listener;
    }

    public float getStarCount() {
        return starCount;
    }

    public void setStarCount(float starCount) {
        this.starCount = Math.max(0f, Math.min(STAR_NUM, starCount));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (getPaddingLeft() + getPaddingRight() + STAR_NUM * starSize + (STAR_NUM - 1) * starGap);
        int h = (int) (getPaddingTop() + getPaddingBottom() + starSize);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < STAR_NUM; i++) {
            float left = getPaddingLeft() + i * (starSize + starGap);
            buildStar(left, getPaddingTop());
            canvas.drawPath(starPath, i < starCount ? fillPaint : emptyPaint);
        }
    }

    /** A five-pointed star inside the square at (left, top) with side starSize. */
    private void buildStar(float left, float top) {
        float cx = left + starSize / 2f;
        float cy = top + starSize / 2f;
        float outer = starSize / 2f;
        float inner = outer * 0.4f;
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            float r = i % 2 == 0 ? outer : inner;
            double angle = Math.toRadians(-90 + i * 36);
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Star n covers its own width and the gap after it; at least one star stays filled.
            int touchStar = (int) (x / (starSize + starGap)) + 1;
            touchStar = Math.max(1, Math.min(STAR_NUM, touchStar));
            if (touchStar != starCount) {
                starCount = touchStar;
                invalidate();
                if (listener != null) {
                    listener.onStarChange(starCount, touchStar);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
