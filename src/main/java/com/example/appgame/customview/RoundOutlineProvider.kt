/*
 * Gives a view an outline sized to its current width and height. Any kind but 0 gets 12dp corners,
 * so at density 3.0 the radius is 36 px.
 */
package com.example.appgame.customview

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Outlines for the rounded image views: kind 0 a circle, kind 1 a rectangle with rounded corners. */
class RoundOutlineProvider(private val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (kind) {
            0 -> outline.setOval(0, 0, view.width, view.height)
            else -> outline.setRoundRect(0, 0, view.width, view.height, view.resources.displayMetrics.density * 12)
        }
    }
}
