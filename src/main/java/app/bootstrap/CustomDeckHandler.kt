/*
 * Runs on a pick in the custom deck editor, whatever the kind. The value is cast to ItemImage, its
 * url is set on the fragment's deck, and the buttons are updated for that deck.
 */
package app.bootstrap

import com.example.appgame.data.local.ItemImage
import com.example.appgame.view.activity.CustomDeckFragment

/** Callbacks of the custom deck editor; [kind] selects which one runs. */
class CustomDeckHandler(private val fragment: CustomDeckFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // 0 (a picked picture) and 1 (the add slot): the picture becomes the deck's cover
            else -> {
                // Throws if the value is null or not an ItemImage.
                val item = value as ItemImage
                fragment.deck.url = item.url
                fragment.updateButtons(fragment.deck)
            }
        }
    }
}
