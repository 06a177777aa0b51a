// Stand-in for ShapeView's com.hjq.shape.view.ShapeTextView: a TextView whose background is painted by its
// ShapeDrawableBuilder (solid colour / gradient / stroke set by code, then intoBackground()).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import com.hjq.shape.builder.ShapeDrawableBuilder;

import com.hjq.shape.config.IGetShapeDrawableBuilder;

public class ShapeTextView extends android.widget.TextView implements IGetShapeDrawableBuilder {

    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
