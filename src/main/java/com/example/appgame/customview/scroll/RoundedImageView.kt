/*
 * Image view that clips to the outline from RoundOutlineProvider(1), reassigning the provider and
 * enabling clipping on every draw after the image is painted.
 */
package com.example.appgame.customview.scroll

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.example.appgame.customview.RoundOutlineProvider

class RoundedImageView (context: Context, attr: AttributeSet?) : AppCompatImageView(context, attr) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        outlineProvider = RoundOutlineProvider(1)
        clipToOutline = true
    }
}
