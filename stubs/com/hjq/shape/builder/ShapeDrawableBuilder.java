// Stand-in for ShapeView's com.hjq.shape.builder.ShapeDrawableBuilder: holds the solid colour, solid gradient and
// stroke set on it, and intoBackground() paints them into the view's background. The shape and corner radius come
// from the view's own shape drawable background, which is kept; without one a plain rectangle is made.
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {

    private final View view;

    private int solidColor;
    private int[] solidGradientColors;
    private int strokeColor;
    private int[] strokeGradientColors;
    private int strokeSize;
    /** The stroke is painted only once the code has set it, so a stroke from the layout stays otherwise. */
    private boolean strokeSet;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public int getSolidColor() {
        return solidColor;
    }

    public void setSolidColor(int color) {
        solidColor = color;
    }

    public int[] getSolidGradientColors() {
        return solidGradientColors;
    }

    /** Null clears the gradient, so the solid colour applies. */
    public void setSolidGradientColors(int[] colors) {
        solidGradientColors = colors;
    }

    /** Second name of solidGradientColors. */
    public int[] getGradientColors() {
        return solidGradientColors;
    }

    public void setGradientColors(int[] colors) {
        solidGradientColors = colors;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        strokeSet = true;
    }

    public int[] getStrokeGradientColors() {
        return strokeGradientColors;
    }

    /** Kept for callers; a GradientDrawable stroke has one colour, so the stroke colour is what is painted. */
    public void setStrokeGradientColors(int[] colors) {
        strokeGradientColors = colors;
    }

    public int getStrokeSize() {
        return strokeSize;
    }

    /** Stroke width in pixels; 0 draws no stroke. */
    public void setStrokeSize(int size) {
        strokeSize = size;
        strokeSet = true;
    }

    /** Paints the solid colour (or gradient) and stroke into the view's background. */
    public void intoBackground() {
        Drawable background = view.getBackground();
        GradientDrawable drawable = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate()
                : new GradientDrawable();
        if (solidGradientColors != null && solidGradientColors.length >= 2) {
            drawable.setColors(solidGradientColors);
        } else {
            drawable.setColor(solidColor);
        }
        if (strokeSet) {
            drawable.setStroke(strokeSize, strokeColor);
        }
        view.setBackground(drawable);
        view.invalidate();
    }
}
