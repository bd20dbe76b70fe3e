/*
 * Makes a RelativeLayout erase a drawable-shaped region of its own drawing at the position of one
 * child view. The constructor reads the drawable and the child's ID from styled attributes. onDraw
 * finds the child once, rasterises the drawable to a bitmap sized to that child, and draws it with
 * DST_OUT, so the bitmap's opaque pixels clear what the layout has already drawn. The hardware
 * layer gives that erase an offscreen buffer of this view to act on.
 */
package com.landevo.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.landevo.R

class BGCOverlayView(context: Context?, attrs: AttributeSet?) : RelativeLayout(
    context, attrs
) {
    /**
     * Cached mask, reused across draws until checkBitmap sees a size change.
     */
    private var windowBitmap: Bitmap? = null
    private var windowView: ImageView? = null
    private val windowCoordinates: IntArray
    private var viewCoordinates: IntArray
    private val paint: Paint
    private var windowViewId = 0
    private var windowDrawable: Drawable? = null

    init {
        windowCoordinates = IntArray(2)
        viewCoordinates = IntArray(2)
        paint = Paint()
        if (context != null) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.BGCOverlayView, 0, 0
            )
            // Index 1 holds the child's view ID and index 0 the drawable; a missing child ID stays
            // 0.
            windowViewId = typedArray.getResourceId(1, 0)
            windowDrawable =
                ContextCompat.getDrawable(
                    context,
                    typedArray.getResourceId(0, 0)
                )
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The lookup is cached once found and retried on each draw while it is still null.
        if (windowView == null) {
            windowView = findViewById(windowViewId)
        }

        if (windowView != null && windowDrawable != null) {
            windowBitmap = checkBitmap(windowView!!, windowDrawable!!, windowBitmap)

            getLocationInWindow(viewCoordinates)
            windowView!!.getLocationInWindow(windowCoordinates)

            // Offset of the child from this view in window coordinates; a child at (40, 120)
            // inside a view at (0, 100) gives x = 40, y = 20.
            val y = (windowCoordinates[1] - viewCoordinates[1]).toFloat()
            val x = (windowCoordinates[0] - viewCoordinates[0]).toFloat()

            windowBitmap?.let { canvas.drawBitmap(it, x, y, paint) }
        }
    }

    /**
     * Rebuilds only when no bitmap is cached or its size differs from the view's size minus
     * padding.
     */
    private fun checkBitmap(view: View, drawable: Drawable, bitmap: Bitmap?): Bitmap? {
        var local = bitmap
        val width = view.width - (view.paddingLeft + view.paddingRight)
        val height = view.height - (view.paddingTop + view.paddingBottom)
        // Zero-sized views keep the old bitmap, which may still be null; onDraw then skips the
        // mask.
        if ((local == null || local.width != width || local.height != height) && view.width > 0 && view.height > 0) {
            local = bitmapFromDrawable(drawable, view.width, view.height)
        }
        return local
    }

    private fun bitmapFromDrawable(drawable: Drawable, width: Int, height: Int): Bitmap {
        // Reuses the drawable's own bitmap when its size already matches, avoiding a new
        // allocation.
        if (drawable is BitmapDrawable && width == drawable.bitmap.width && height == drawable.bitmap.height) {
            return drawable.bitmap
        }
        // ARGB_8888 keeps the alpha channel that DST_OUT uses to decide which pixels to clear.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
