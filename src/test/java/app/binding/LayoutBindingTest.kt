/*
 * Checks that resource ids the code uses as raw numbers still equal the generated R values and
 * inflate the expected view types. Also checks that the result screen's binding attaches its
 * included layouts.
 */
package app.binding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import com.example.appgame.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    private val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext<Application>())

    @Test
    fun numericIdsInTheCodeNameThePinnedLayoutAndViews() {
        // Pins the numbers. If the generated ids change, code using the raw values would inflate
        // or find the wrong views.
        assertEquals(2131558434, R.layout.activity_main)
        assertEquals(2131361978, R.id.btnBack)
        // MainActivity inflates 2131558434 and looks up these three ids.
        val main = inflater.inflate(2131558434, null, false)
        assertTrue(main is ConstraintLayout)
        assertTrue(main.findViewById<View>(2131361978) is ImageView)
        assertTrue(main.findViewById<View>(2131361995) is Button)
        assertTrue(main.findViewById<View>(2131362718) is TextView)
    }

    @Test
    fun resultScreenInflatesThroughItsBindingWithItsIncludes() {
        val binding = ResultBinding.inflate(inflater)
        // The banner include must be attached directly under the root, not inflated detached.
        assertSame(binding.root, binding.banner.root.parent)
        // The comment box shows only after a low rating.
        assertEquals(View.GONE, binding.layoutReview.edtComment.visibility)
    }
}
