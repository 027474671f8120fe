// Stand-in for FlycoRoundView (com.flyco.roundview): draws the rounded, stroked background of the round views.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Reads the rv_* attributes; setters take dp (stroke width as a float) and getters return pixels.
 * Any non-zero per-corner radius replaces cornerRadius.
 */
public class RoundViewDelegate {
    private final View view;
    private final float density;
    private int backgroundColor;
    private int cornerRadius;
    private int cornerRadius_TL;
    private int cornerRadius_TR;
    private int cornerRadius_BL;
    private int cornerRadius_BR;
    private float strokeWidth;
    private int strokeColor;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        density = context.getResources().getDisplayMetrics().density;
        // Only the background colour, corner radius, stroke width and stroke colour are read here,
        // while the library also reads per-corner radii and pressed-state colours from these
        // attributes.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        backgroundColor = ta.getColor(R.styleable.RoundTextView_rv_backgroundColor, Color.TRANSPARENT);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius, 0);
        strokeWidth = ta.getDimension(R.styleable.RoundTextView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundTextView_rv_strokeColor, Color.TRANSPARENT);
        ta.recycle();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth * density;
        setBgSelector();
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = dp2px(cornerRadius);
        setBgSelector();
    }

    public int getCornerRadius_TL() {
        return cornerRadius_TL;
    }

    public void setCornerRadius_TL(int cornerRadius_TL) {
        this.cornerRadius_TL = dp2px(cornerRadius_TL);
        setBgSelector();
    }

    public int getCornerRadius_TR() {
        return cornerRadius_TR;
    }

    public void setCornerRadius_TR(int cornerRadius_TR) {
        this.cornerRadius_TR = dp2px(cornerRadius_TR);
        setBgSelector();
    }

    public int getCornerRadius_BL() {
        return cornerRadius_BL;
    }

    public void setCornerRadius_BL(int cornerRadius_BL) {
        this.cornerRadius_BL = dp2px(cornerRadius_BL);
        setBgSelector();
    }

    public int getCornerRadius_BR() {
        return cornerRadius_BR;
    }

    public void setCornerRadius_BR(int cornerRadius_BR) {
        this.cornerRadius_BR = dp2px(cornerRadius_BR);
        setBgSelector();
    }

    /** Rebuilds the view's background from the current values. */
    void setBgSelector() {
        // One plain GradientDrawable with no pressed state, while the library builds a state-list
        // background that adds the pressed colours.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        if (cornerRadius_TL > 0 || cornerRadius_TR > 0 || cornerRadius_BL > 0 || cornerRadius_BR > 0) {
            drawable.setCornerRadii(new float[]{cornerRadius_TL, cornerRadius_TL, cornerRadius_TR, cornerRadius_TR,
                    cornerRadius_BR, cornerRadius_BR, cornerRadius_BL, cornerRadius_BL});
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        drawable.setStroke((int) Math.ceil(strokeWidth), strokeColor);
        view.setBackground(drawable);
    }

    private int dp2px(int dp) {
        return (int) (dp * density + 0.5f);
    }
}
