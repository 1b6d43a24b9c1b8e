/*
 * Image view that clips to the outline from RoundOutlineProvider(0) while isCircle is true, the
 * default. setIsCircle toggles this and requests a redraw, and onDraw then applies the provider
 * and clipping.
 */
package com.example.appgame.customview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundedImageView : AppCompatImageView {

    private var isCircle: Boolean = true

    fun setIsCircle(isCircle: Boolean) {
        this.isCircle = isCircle
        invalidate()
    }


    constructor(context: Context, attr: AttributeSet?) : super(context, attr)


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isCircle) {
            // The outline clips only while isCircle is true.
            outlineProvider = RoundOutlineProvider(0)
            clipToOutline = true
        } else clipToOutline = false
    }
}
