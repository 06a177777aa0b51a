// Stand-in for ShapeView's com.hjq.shape.layout.ShapeLinearLayout: a LinearLayout whose background is painted by its
// ShapeDrawableBuilder (solid colour / gradient / stroke set by code, then intoBackground()).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.hjq.shape.builder.ShapeDrawableBuilder;

import com.hjq.shape.config.IGetShapeDrawableBuilder;

public class ShapeLinearLayout extends android.widget.LinearLayout implements IGetShapeDrawableBuilder {

    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
