// Replacement of ShapeView's obfuscated ShapeDrawableBuilder `a.b` (com.hjq.shape; not served): the
// builder made from a view's styled attributes, read at the positions the styleable gives.
package com.hjq.shape.a;

import android.content.res.TypedArray;
import android.view.View;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.c.l;

public class b extends ShapeDrawableBuilder {

    public b(View view, TypedArray typedArray, l styleable) {
        super(view);
        // This builder reads only radius, solid colour, stroke colour and stroke width, while
        // ShapeView's builder also reads shape type, gradient and further attributes from the
        // array.
        int count = typedArray.length();
        int radius = styleable.getRadiusStyleable();
        if (radius < count && typedArray.hasValue(radius)) {
            setRadius(typedArray.getDimensionPixelSize(radius, 0));
        }
        int solid = styleable.getSolidColorStyleable();
        if (solid < count && typedArray.hasValue(solid)) {
            setSolidColor(typedArray.getColor(solid, 0));
        }
        int strokeColor = styleable.getStrokeColorStyleable();
        if (strokeColor < count && typedArray.hasValue(strokeColor)) {
            setStrokeColor(typedArray.getColor(strokeColor, 0));
        }
        int strokeWidth = styleable.getStrokeWidthStyleable();
        if (strokeWidth < count && typedArray.hasValue(strokeWidth)) {
            q(typedArray.getDimensionPixelSize(strokeWidth, 0));
        }
    }
}
