/*
 * Collapsing toolbar whose measured height follows its background's aspect ratio at the requested
 * width.
 */
package com.landevo.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ProportionalCollapsing extends CollapsingToolbarLayout {

    public ProportionalCollapsing(Context context) {
        super(context);
    }

    public ProportionalCollapsing(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProportionalCollapsing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable bg = this.getBackground();
        if (bg != null) {
            int requestedWidth = MeasureSpec.getSize(widthMeasureSpec);
            // The height scales the background's intrinsic height by the width ratio. For example,
            // a 1080 request with a 720x480 background gives 1080 * 480 / 720 = 720. Integer math
            // truncates, and the width is taken from the spec whatever its mode.
            int heightCalc = requestedWidth * bg.getIntrinsicHeight() / bg.getIntrinsicWidth();
            setMeasuredDimension(requestedWidth, heightCalc);
        }
    }
}
