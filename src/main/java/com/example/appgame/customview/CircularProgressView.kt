/*
 * Draws a countdown ring: a light full circle, a darker arc whose sweep grows with progress out of
 * maxCount (4), and centred text showing the whole steps left, replaced by "GO!" once fewer than
 * one remains. Callers only assign progress, because its setter schedules the redraw.
 */
package com.example.appgame.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.example.appgame.R
import util.StringHelpers

class CircularProgressView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Counted in steps toward maxCount, e.g. 2f fills half the ring; every assignment invalidates
     * the view so onDraw runs again.
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }
    /**
     * The stroke width is also subtracted for the radius and the arc bounds, so the stroke is
     * inset from the view edges.
     */
    private val arcPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 20f
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint().apply {
        color = Color.WHITE
        textSize = 60f
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
    }

    var isAnimating: Boolean = false
    private val arcBounds = RectF()
    private val maxCount = 4

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Tọa độ trung tâm và bán kính
        val width = width.toFloat()
        val height = height.toFloat()
        val size = minOf(width, height)

        // Bán kính
        val radius = (size / 2) - arcPaint.strokeWidth

        // Vẽ vòng tròn đường viền
        arcBounds[arcPaint.strokeWidth, arcPaint.strokeWidth, width - arcPaint.strokeWidth] = height - arcPaint.strokeWidth

        val baseColor = Color.parseColor("#B7DF6D")
        val foreColor = Color.parseColor("#3A9601")

        // The same paint serves both shapes, so its color must be set before each draw.
        arcPaint.color = baseColor
        canvas.drawCircle(width / 2, height / 2, radius, arcPaint)

        // Vẽ progress cung tròn
        arcPaint.color = foreColor
        // For example, progress 1 gives 360 * 1 / 4 = 90 degrees, drawn clockwise from -90 (the
        // top).
        val sweepAngle = (360 * progress / maxCount) // Chuyển progress thành góc
        canvas.drawArc(arcBounds, -90f, sweepAngle, false, arcPaint)

        // Vẽ số ở giữa
        val remainingCount = (maxCount - progress).toInt()
        Log.d("TAG000", "onDraw: ${maxCount - progress}")


        if (context != null) {
            try {
                val typeFace = ResourcesCompat.getFont(getContext(), R.font.font_semibold)
                textPaint.typeface = typeFace
                // The size scales with the view, e.g. 200 px wide gives 85 px digits.
                textPaint.textSize = width / 2 - 15
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // toInt truncates, so progress 2.5 leaves 1.5 and shows 1; above progress 3 the count
        // drops to 0 and "GO!" is drawn at a smaller size.
        if (remainingCount < 1) {
            textPaint.textSize = width / 3 - 10
            val text = "GO!"
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down enough to centre the glyphs vertically.
            val textY = height / 2 - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(text, width / 2, textY, textPaint)
        } else {
            val text = StringHelpers.concat(remainingCount, "")
            val textY = height / 2 - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(text, width / 2, textY, textPaint)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
