/*
 * Runs after each edit. Kinds 0 and 1 copy the text into the deck editor's deck and refresh its
 * buttons. Any other kind refilters the search screen's decks. owner must be the matching screen,
 * or the cast throws.
 */
package ui

import android.text.Editable
import android.text.TextWatcher
import com.example.appgame.view.activity.CustomDeckFragment
import com.example.appgame.view.activity.SearchActivity

/** Text typed into a field; [kind] selects it: 0 the deck name, 1 its info (deck editor), 2 the search box. */
class SearchTextWatcher(val owner: Any, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        when (kind) {
            0 -> (owner as CustomDeckFragment).run {
                deck.name = text
                updateButtons(deck)
            }
            1 -> (owner as CustomDeckFragment).run {
                deck.info = text
                updateButtons(deck)
            }
            else -> (owner as SearchActivity).run {
                val query = text.trim()
                // An empty query lists every deck. Otherwise names match ignoring case, e.g. "ani"
                // keeps "Animals", and decks with a null name drop out.
                deckAdapter?.submitDecks(ArrayList(deckList.filter { query.isEmpty() || it.name?.contains(query, true) == true }))
            }
        }
    }
}
