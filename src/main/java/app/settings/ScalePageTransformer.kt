/*
 * Shrinks ViewPager2 pages vertically as they leave the centre: a centred page keeps full height,
 * and one a full page away drops to 0.85.
 */
package app.settings

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ScalePageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val factor = 1f - Math.abs(position)
        val scale = 0.85f + factor * 0.15f
        page.scaleY = scale
    }
}
