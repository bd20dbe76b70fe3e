/*
 * Draws over a camera preview, blacking out everything except a fixed rectangle near the top. That
 * box is left clear so the preview beneath frames the subject. Only the four surrounding strips
 * are painted on each draw.
 */
package com.landevo.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.landevo.utils.LogUtils;

/**
 * Overlay the preview to position the subject
 */
public class CameraOverlayView extends View {

    Context mContext;

    public CameraOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    /**
     * Converts dp to pixels using the display density, rounded to the nearest pixel. At density
     * 2.0, 30 dp gives 60 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.density));
    }

    @Override
    public void onDraw(Canvas canvas) {
        int h = getHeight();
        int w = getWidth();

        LogUtils.Companion.debug("canUseCamera", "onDraw h: " + h);
        LogUtils.Companion.debug("size", "onDraw w: " + w);

        int sq = Math.min(h, w);

        LogUtils.Companion.debug("size", "onDraw h: " + h);
        LogUtils.Companion.debug("size", "onDraw w: " + w);
        LogUtils.Companion.debug("size", "onDraw sq: " + sq);

        // The clear box sits 30 dp in from each side and spans 105 dp to 295 dp from the top,
        // whatever the view's height. At density 2.0 that gives left 60, top 210, right w - 60 and
        // bottom 590.
        int left = dpToPx(30);
        int top = dpToPx(105);
        int right = w - dpToPx(30);
        int bottom = dpToPx(295);
        android.graphics.Rect r = new Rect(left, top, right, bottom);

        Rect r2 = new Rect(0, 0, w, h);

        // Darken everything outside the subject box
        Rect top_rect = new Rect(r2.left, r2.top, r2.right, r.top);
        // The left and right strips cover only the box's height, while the top and bottom strips
        // span the full width. Together the four rectangles tile the area around the box without
        // overlapping.
        Rect left_rect = new Rect(r2.left, r.top, r.left, r.bottom);
        Rect right_rect = new Rect(r.right, r.top, r2.right, r.bottom);
        Rect bottom_rect = new Rect(r2.left, r.bottom, r2.right, r2.bottom);

        // Each strip is filled opaque black. The box itself is never drawn, so the preview shows
        // through there.
        Paint fill_paint = new Paint();
        fill_paint.setStyle(Paint.Style.FILL_AND_STROKE);
        fill_paint.setColor(Color.BLACK);
        canvas.drawRect(top_rect, fill_paint);
        canvas.drawRect(left_rect, fill_paint);
        canvas.drawRect(right_rect, fill_paint);
        canvas.drawRect(bottom_rect, fill_paint);
    }
}
