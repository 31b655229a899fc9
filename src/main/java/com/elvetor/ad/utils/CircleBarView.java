/*
 * Draws a square ring inside the padded area: a faint full-circle track and, over it, a
 * round-capped arc that starts at 12 o'clock and sweeps progress/max of 360 degrees. setMax,
 * setProgress and setBarColor each store their value and call invalidate, so onDraw repaints with
 * the new state. Progress is clamped against the max in force when it is set, so set the max
 * before the progress.
 */
package com.elvetor.ad.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress bar (the splash skip button's countdown ring): a full track circle and, over it,
 * an arc from 12 o'clock whose sweep is progress / max of the full turn.
 */
public class CircleBarView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private float max = 100f;

    public CircleBarView(Context context) {
        this(context, null);
    }

    public CircleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 3 dp in pixels for both paints, e.g. 6 px on a density-2 screen.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        // The track is white at alpha 0x33, about 20% opacity, so the bright bar stands out over
        // it.
        trackPaint.setColor(0x33FFFFFF);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(stroke);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.WHITE);
    }

    public void setMax(float max) {
        // A zero or negative max falls back to 100, so the division by max in onDraw never sees
        // zero.
        this.max = max > 0 ? max : 100f;
        invalidate();
    }

    public float getMax() {
        return max;
    }

    public void setProgress(float progress) {
        // Clamped into 0..max, e.g. with max 100, 130 stores 100 and -5 stores 0. A later smaller
        // setMax does not re-clamp this value.
        this.progress = Math.max(0f, Math.min(progress, max));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so insetting the oval by half the stroke width
        // keeps the whole stroke inside the square.
        float half = barPaint.getStrokeWidth() / 2f;
        // Side of the largest square that fits the padded area, e.g. a 100x60 view with 10 px
        // padding gives min(80, 40) = 40.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        // Centres that square in the padded area: in the same example, left = 10 + (80 - 40) / 2 =
        // 30 and top = 10.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Starts at -90 degrees (12 o'clock) and runs clockwise, e.g. progress 25 of max 100
        // sweeps 90 degrees, a quarter ring.
        canvas.drawArc(oval, -90, 360f * progress / max, false, barPaint);
    }
}
