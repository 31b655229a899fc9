// Replacement of ShapeView's obfuscated styleable `c.l` (com.hjq.shape; not served): the positions,
// in a view's declare-styleable array, of the shape attributes the builder reads. The positions
// follow the attribute names in alphabetical order: shape_radius, shape_solidColor,
// shape_strokeColor, shape_strokeWidth.
package com.hjq.shape.c;

public class l {

    public int getRadiusStyleable() {
        return 0;
    }

    public int getSolidColorStyleable() {
        return 1;
    }

    public int getStrokeColorStyleable() {
        return 2;
    }

    public int getStrokeWidthStyleable() {
        return 3;
    }
}
