/*
 * Click handler for DeckListAdapter tiles whose meaning depends on type. Types 0 and 1 open a
 * deck. Any other type treats item as an alert dialog and parent as a callback. Because item and
 * parent are untyped, each branch casts them, and a mismatched pair fails with a
 * ClassCastException at click time.
 */
package app.selratra

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ads3.AdController
import com.example.appgame.data.local.MyDecks

class DeckClickHandler(
    val item: Any?,
    val parent: Any?,
    val user: AdController,
    val type: Int
): (View) -> Unit {

    override fun invoke(view: View) {
        when (type) {
            0 -> {
                item as MyDecks

                if (item.isFree) {
                    (parent as DeckListAdapter).onDeckClick(item)
                    return
                }

                // A non-free deck opens only for VIP users or when settings grant deck access;
                // otherwise it goes to onLockedClick, which does nothing when null.
                if (user.isVip() || user.getSettings().hasDeckAccess) {
                    parent as DeckListAdapter
                    parent.onDeckClick(item)
                } else {
                    parent as DeckListAdapter
                    parent.onLockedClick?.invoke(item)
                }
            }

            1 -> {
                // Кастомная колода с заполнением - изображение и название
                item as MyDecks

                if (item.isFree) {
                    (parent as DeckListAdapter).onDeckClick(item)
                    return
                }

                if (user.isVip() || user.getSettings().hasDeckAccess) {
                    parent as DeckListAdapter
                    parent.onDeckClick(item)
                } else {
                    (parent as DeckListAdapter).onDeckClick(item)
                }
            }

            else -> {
                (item as AlertDialog).dismiss()

                (parent as (() -> Unit)?)?.invoke()
                // Stores the dismissal time in milliseconds under IS_REVIEW_FAIL; the write is
                // skipped when mmkv is null.
                user.getSettings().mmkv?.putLong("IS_REVIEW_FAIL", System.currentTimeMillis())
            }
        }
    }
}
