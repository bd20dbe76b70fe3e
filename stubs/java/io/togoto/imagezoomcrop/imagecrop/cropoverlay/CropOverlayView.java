// Stand-in for io.togoto.imagezoomcrop, which no registry serves: only the members this app calls.
package io.togoto.imagezoomcrop.imagecrop.cropoverlay;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import io.togoto.imagezoomcrop.imagecrop.cropoverlay.edge.Edge;

/**
 * Draws a square crop box with the area around it dimmed, and publishes the box through Edge.
 * The box is centred in the top part of the view whose height the host activity gives through
 * ICropOverlayView (the whole view when the host gives none).
 */
public class CropOverlayView extends View {

    /** Implemented by the activity that hosts the overlay. */
    public interface ICropOverlayView {
        int getOverlayViewHeight();

        int getTopViewHeight();
    }

    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float margin;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        margin = 16 * density;
        dimPaint.setColor(Color.argb(160, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ICropOverlayView host = findHost(getContext());
        int regionHeight = host == null ? h : Math.min(h, host.getOverlayViewHeight());
        if (regionHeight <= 0) {
            regionHeight = h;
        }
        float side = Math.max(0f, Math.min(w, regionHeight) - 2 * margin);
        float left = (w - side) / 2;
        float top = (regionHeight - side) / 2;
        Edge.LEFT.setCoordinate(left);
        Edge.TOP.setCoordinate(top);
        Edge.RIGHT.setCoordinate(left + side);
        Edge.BOTTOM.setCoordinate(top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = Edge.LEFT.getCoordinate();
        float top = Edge.TOP.getCoordinate();
        float right = Edge.RIGHT.getCoordinate();
        float bottom = Edge.BOTTOM.getCoordinate();
        canvas.drawRect(0, 0, getWidth(), top, dimPaint);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, top, left, bottom, dimPaint);
        canvas.drawRect(right, top, getWidth(), bottom, dimPaint);
        canvas.drawRect(left, top, right, bottom, borderPaint);
    }

    private static ICropOverlayView findHost(Context context) {
        while (context != null) {
            if (context instanceof ICropOverlayView) {
                return (ICropOverlayView) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
