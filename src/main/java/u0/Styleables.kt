package u0

import com.example.appgame.R

/** The app's styleable arrays, as the custom views read them. */
object Styleables {
    val CornerImage: IntArray = R.styleable.CornerImage
}
