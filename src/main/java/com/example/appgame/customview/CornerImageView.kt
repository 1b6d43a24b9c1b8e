/*
 * Clips an image view to a rounded rectangle whose corner radius comes from the CornerImage radius
 * attribute, defaulting to 0 (square corners). Each draw rebuilds the path for the current size
 * and clips before the image is painted.
 */
package com.example.appgame.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.example.appgame.R

class CornerImageView (context: Context, attr: AttributeSet) :
    AppCompatImageView(context, attr) {
    val path = Path()
    var cornerRadius = 0f

    init {
        val a = context.obtainStyledAttributes(attr, R.styleable.CornerImage, 0, 0)
        cornerRadius = a.getDimension(R.styleable.CornerImage_radius, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = cornerRadius
        // Eight values give the x and y radius for each of the four corners.
        val radii =
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        // The path field lives across draws, so it must be cleared before the new rectangle is
        // added.
        path.reset()
        path.addRoundRect(
            0f, 0f, width.toFloat(), height.toFloat(), radii, Path.Direction.CW
        )
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
