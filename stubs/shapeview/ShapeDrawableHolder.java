// Stand-in for ShapeView's builder-holder interface (com.hjq.shape.config.IGetShapeDrawableBuilder), under the
// name the app imports: every ShapeView stand-in hands out its ShapeDrawableBuilder through it.
package shapeview;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public interface ShapeDrawableHolder {
    ShapeDrawableBuilder getShapeDrawableBuilder();
}
