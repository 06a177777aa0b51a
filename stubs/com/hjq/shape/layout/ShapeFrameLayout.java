// Stand-in for ShapeView's com.hjq.shape.layout.ShapeFrameLayout: a FrameLayout whose background is painted by its
// ShapeDrawableBuilder (solid colour / gradient / stroke set by code, then intoBackground()).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.hjq.shape.builder.ShapeDrawableBuilder;

import com.hjq.shape.config.IGetShapeDrawableBuilder;

public class ShapeFrameLayout extends android.widget.FrameLayout implements IGetShapeDrawableBuilder {

    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
