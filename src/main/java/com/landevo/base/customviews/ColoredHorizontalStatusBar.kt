/*
 * Draws a fixed-size horizontal gauge of red, yellow and green bands with percentage labels below,
 * plus an optional ring marker whose position and colour come from an on-time percentage. onDraw
 * paints the bands, then the marker if a percentage is set, then the labels. Every coordinate is a
 * fixed dp value passed through getDP. Each step recolours the shared paint, so its colour at any
 * moment is whatever the last step set. Every constructor passes init the still-null field, so the
 * marker shows only after init is called again with a value.
 */
package com.landevo.base.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.landevo.R
import com.landevo.utils.NumberUtils
import kotlin.math.min

class ColoredHorizontalStatusBar : View {

    private var onTimePercent: Int? = null
    val paint = Paint()
    private var maxWidth: Int = 0
    private val textPaint = Paint()

    constructor(context: Context) : super(context){

        init(onTimePercent)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(onTimePercent)
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {
        init(onTimePercent)
    }
    
    /**
     * Stores the percentage and caches the screen width in pixels for getDP. It does not
     * invalidate, so a new value appears on the next draw.
     */
    fun init(onTimePercent: Int?) {
        this.onTimePercent = onTimePercent
        val windowmanager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        this.maxWidth = windowmanager.defaultDisplay.width
    }

    override fun onDraw(canvas: Canvas) {
        drawRedRoundRect(canvas)
        drawYellowRect(canvas)
        drawGreenRoundRect(canvas)
        if(onTimePercent != null) {
            drawCircle(canvas)
        }
        drawText(canvas)
    }

    private fun drawRedRoundRect(canvas: Canvas?) {
        paint.color = ContextCompat.getColor(context, R.color.cancelled_smart_card_color)
        canvas?.save()

        // The clip ends at 190 dp while the rounded rectangle runs to 193 dp, which cuts off its
        // right-hand rounding and leaves only the left end rounded.
        canvas?.clipRect(0f, getDP(20), getDP(190), getDP(28))
        canvas?.drawRoundRect(0f, getDP(20), getDP(193), getDP(28), getDP(8), getDP(8), paint)

        canvas?.restore()
    }

    private fun drawYellowRect(canvas: Canvas?) {
        paint.color = ContextCompat.getColor(context, R.color.main_theme)
        canvas?.drawRect(getDP(194), getDP(20), getDP(259), getDP(28), paint)
    }

    private fun drawGreenRoundRect(canvas: Canvas?) {
        canvas?.save()

        // The clip starts at 263 dp, right of the rectangle's 260 dp start, so only the right end
        // stays rounded.
        canvas?.clipRect(getDP(263), getDP(20), getDP(375), getDP(28))
        paint.color = ContextCompat.getColor(context, R.color.darker_green)
        canvas?.drawRoundRect(getDP(260), getDP(20), getDP(320), getDP(28), getDP(8), getDP(8), paint)
        canvas?.restore()
    }

    private fun drawCircle(canvas: Canvas?) {
        // The first call sets paint to the band colour and the second sets it to white, each while
        // its argument is evaluated. A white 8 dp dot therefore overdraws a 12 dp coloured one to
        // form a ring. The x position is truncated to whole dp and capped at 350.
        canvas?.drawCircle(getDP(min(calculateCirclePositionAndColor(true)?.toInt() ?: 0, 350)), getDP(22), getDP(12), paint)
        canvas?.drawCircle(getDP(min(calculateCirclePositionAndColor(false)?.toInt() ?: 0, 350)), getDP(22), getDP(8), paint)
    }

    /**
     * Maps the percentage to a marker x in dp. As a side effect it sets paint.color to the band
     * colour when isColorRequired is true, or to white otherwise. For example, 89 gives 175, 90
     * gives 206, 94 gives 258, 95 gives about 265.8 and 100 gives 320. Values outside 0..100 use
     * the red-band formula, so 150 gives about 294.9.
     */
    private fun calculateCirclePositionAndColor(isColorRequired: Boolean): Double? {
        var roundRectPercent: Double? = null
        when(onTimePercent) {
            in 0..89 -> {
                if(isColorRequired) paint.color = ContextCompat.getColor(context, R.color.cancelled_smart_card_color) else paint.color = Color.WHITE

                onTimePercent?.let {
                    roundRectPercent = it / 89.toDouble() * 175
                }
            }
            in 90..94 -> {
                if(isColorRequired) paint.color = ContextCompat.getColor(context, R.color.main_theme) else paint.color = Color.WHITE
                onTimePercent?.let {
                    roundRectPercent = 193 + (((it-89) / 5.toDouble()) * 65 )
                }
            }
            in 95..100 -> {
                if(isColorRequired) paint.color = ContextCompat.getColor(context, R.color.darker_green) else paint.color = Color.WHITE
                onTimePercent?.let {
                    roundRectPercent = 255 + (((it - 94) / 6.toDouble()) * 65 )
                }
            }
            else -> {
                if(isColorRequired) paint.color = ContextCompat.getColor(context, R.color.cancelled_smart_card_color) else paint.color = Color.WHITE
                onTimePercent?.let {
                    roundRectPercent = it / 89.toDouble() * 175
                }
            }
        }

        return roundRectPercent
    }

    private fun drawText(canvas: Canvas?) {
        textPaint.color = ContextCompat.getColor(context, R.color.text_03)
        // Text size goes through the same dp conversion and screen-width clamp as the coordinates.
        textPaint.textSize = getDP(16)

        canvas?.drawText("0-89%", getDP(0), getDP(50), textPaint)

        canvas?.drawText("90-94%", getDP(200), getDP(50), textPaint)

        canvas?.drawText("95-100%", getDP(260), getDP(50), textPaint)
    }

    /**
     * Clamps the result of NumberUtils.getDpValue to the screen width in pixels, so no coordinate
     * or size can exceed that width.
     */
    private fun getDP(dp: Int): Float {
        return min(NumberUtils.getDpValue(context, dp), maxWidth.toFloat())
    }
}
