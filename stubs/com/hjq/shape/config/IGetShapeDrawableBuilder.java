// Stand-in for ShapeView's builder-holder interface: every ShapeView stand-in hands out its ShapeDrawableBuilder
// through it.
package com.hjq.shape.config;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public interface IGetShapeDrawableBuilder {
    ShapeDrawableBuilder getShapeDrawableBuilder();
}
