/*
 * Inflates layouts that contain the app's custom views and gives them a fixed 720×1280 measure,
 * layout and draw into a bitmap. It then checks that the ring, the deck image and the flag draw
 * and keep their corner and outline settings.
 */
package com.example.appgame.customview

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.test.core.app.ApplicationProvider
import com.example.appgame.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Exact measure specs give the inflated tree a size without any parent. Drawing into a real
     * bitmap runs every view's onDraw.
     */
    private fun drawn(layout: Int): View = LayoutInflater.from(context).inflate(layout, null, false).apply {
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 1280)
        draw(Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun customViewsDrawFromTheirLayouts() {
        val ring = drawn(R.layout.activity_count_down).findViewById<CircularProgressView>(R.id.progressView)!!
        // Draws the ring once more at progress 3 on a 300×300 canvas.
        ring.progress = 3f
        ring.draw(Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)))
        assertNotNull(ResourcesCompat.getFont(context, R.font.font_semibold))

        val details = drawn(R.layout.activity_details)
        // The deck image takes its corner radius from R.dimen.corner_radius.
        assertEquals(context.resources.getDimension(R.dimen.corner_radius), details.findViewById<CornerImageView>(R.id.imgDeck)!!.cornerRadius)
        assertTrue(details.findViewById<View>(R.id.btnMinus)!!.clipToOutline)

        val flag = drawn(R.layout.item_language).findViewById<RoundedImageView>(R.id.imgFlag)!!
        assertTrue(flag.clipToOutline)
        // Turning circle mode off drops outline clipping on the next draw.
        flag.setIsCircle(false)
        flag.draw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
        assertFalse(flag.clipToOutline)
    }
}
