/*
 * Moves the single-row highlight in a language list when a row is clicked, for either of two
 * adapter classes chosen by adapterType.
 */
package app.selratra

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SelectionClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val adapterPosition: Int,
    val adapterType: Int
) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        // Type 0 casts to LanguageAdapter and any other value to LanguageSelectAdapter; a
        // mismatched adapter throws ClassCastException.
        when (adapterType) {
            0 -> {
                val adapter = adapter as LanguageAdapter
                adapter.itemClick.invoke(adapterPosition)
                // The old row is notified before selectedPosition is overwritten. For example,
                // with 1 selected and row 3 clicked, row 1 rebinds unhighlighted and row 3 rebinds
                // highlighted; clicking the selected row notifies it twice.
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.selectedPosition = adapterPosition
                adapter.notifyItemChanged(adapterPosition)
            }

            else -> {
                val adapter = adapter as LanguageSelectAdapter
                adapter.itemClick.invoke(adapterPosition)
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.selectedPosition = adapterPosition
                adapter.notifyItemChanged(adapterPosition)
            }
        }
    }
}
