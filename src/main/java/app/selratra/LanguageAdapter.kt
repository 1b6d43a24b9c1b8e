/*
 * Lists languages with an icon and a name, highlighting the selected row in a translucent colour.
 * Each row's click goes to a SelectionClickListener of type 0, which calls itemClick and moves the
 * highlight by notifying the old and new rows.
 */
package app.selratra

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.LanguageSelectHandler
import app.review.ViewUtils
import com.example.appgame.customview.RoundedImageView
import com.example.appgame.data.model.Languages

class LanguageAdapter(
    val itemClick: LanguageSelectHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 1, so the second row is highlighted before any click; with fewer than two
     * languages no row is highlighted.
     */
    var selectedPosition = 1
    val languages = ArrayList<Languages>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return LanguageViewHolder(
            this,
            s_2.I(inflater, parent)
        )
    }

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LanguageViewHolder) {
            // A position outside the list leaves the recycled row as it was last bound.
            val language = languages.getOrNull(position) ?: return
            val adapter = holder.adapter
            // The background is set on every bind, transparent when unselected, so a recycled row
            // never keeps an old highlight.
            val currentItemBackground = if (position == adapter.selectedPosition) {
                Color.parseColor("#7AD2FAE6")
            } else {
                Color.TRANSPARENT
            }
            val binding = holder.binding

            (binding.c_3 as ConstraintLayout).setBackgroundColor(currentItemBackground)
            (binding.d as RoundedImageView).setImageResource(language.icon)
            (binding.f_3 as AppCompatTextView).text = language.name

            // The listener captures this bind's position; type 0 selects its LanguageAdapter
            // branch.
            ViewUtils.setOnClick(binding.c_3 as ConstraintLayout, SelectionClickListener(adapter, position, 0))
        }
    }
}
