// Replacement of getActivity's ShapeView ShapeDrawableBuilder (com.hjq.shape; not served): keeps the
// solid colour or gradient, stroke and corner radius of a view and draws them into the view's
// background as a GradientDrawable. Real names beside the obfuscated ones the code calls:
// l = setSolidColor, m = setSolidGradientColors, n = setSolidGradientColors (three colours), k = setSolidGradientOrientation (angle),
// b = clearSolidGradientColors, p = setStrokeColor, q = setStrokeWidth, e = intoBackground.
package com.hjq.shape.builder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {

    private final View mView;

    private int mSolidColor = Color.TRANSPARENT;
    private int[] mSolidGradientColors;
    private int mGradientAngle;
    private int mStrokeColor = Color.TRANSPARENT;
    private int mStrokeWidth;
    private float mRadius;

    public ShapeDrawableBuilder(View view) {
        mView = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public ShapeDrawableBuilder l(int color) {
        return setSolidColor(color);
    }

    /**
     * A gradient fill; it takes the place of the solid colour until cleared.
     */
    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        mSolidGradientColors = new int[]{startColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder m(int startColor, int endColor) {
        return setSolidGradientColors(startColor, endColor);
    }

    /**
     * A three-colour gradient fill (start, centre, end).
     */
    public ShapeDrawableBuilder n(int startColor, int centerColor, int endColor) {
        mSolidGradientColors = new int[]{startColor, centerColor, endColor};
        return this;
    }

    /**
     * Gradient direction as an angle in degrees, a multiple of 45 (0 = left to right,
     * 90 = bottom to top, 270 = top to bottom).
     */
    public ShapeDrawableBuilder k(int angle) {
        mGradientAngle = ((angle % 360) + 360) % 360;
        return this;
    }

    public ShapeDrawableBuilder b() {
        mSolidGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder p(int color) {
        return setStrokeColor(color);
    }

    public ShapeDrawableBuilder q(int width) {
        mStrokeWidth = width;
        return this;
    }

    protected ShapeDrawableBuilder setRadius(float radius) {
        mRadius = radius;
        return this;
    }

    public GradientDrawable buildBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (mSolidGradientColors != null) {
            drawable.setOrientation(orientation(mGradientAngle));
            drawable.setColors(mSolidGradientColors);
        } else {
            drawable.setColor(mSolidColor);
        }
        if (mRadius > 0) {
            drawable.setCornerRadius(mRadius);
        }
        if (mStrokeWidth > 0) {
            drawable.setStroke(mStrokeWidth, mStrokeColor);
        }
        return drawable;
    }

    public void intoBackground() {
        mView.setBackground(buildBackgroundDrawable());
    }

    public void e() {
        intoBackground();
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (angle) {
            case 45:
                return GradientDrawable.Orientation.BL_TR;
            case 90:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135:
                return GradientDrawable.Orientation.BR_TL;
            case 180:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225:
                return GradientDrawable.Orientation.TR_BL;
            case 270:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315:
                return GradientDrawable.Orientation.TL_BR;
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
