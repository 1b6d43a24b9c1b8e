/*
 * Holds a LanguageSelectAdapter and its row binding, using the binding's root layout as the item
 * view.
 */
package app.selratra

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class LanguageSelectViewHolder(
    val adapter: LanguageSelectAdapter,
    val binding: s_2
) : RecyclerView.ViewHolder(binding.c_3 as ConstraintLayout)
