/*
 * Lists languages with an icon and black name text, painting the selected row solid yellow and the
 * rest transparent. Each row click goes to a SelectionClickListener of type 1, which calls
 * itemClick and then moves the highlight by notifying the old and new rows, so both rebind through
 * onBindViewHolder.
 */
package app.selratra

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.review.ViewUtils
import app.settings.LanguageClickHandler
import com.example.appgame.customview.RoundedImageView
import com.example.appgame.data.model.Languages

class LanguageSelectAdapter(
    val itemClick: LanguageClickHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 1, so the second row is highlighted before any click; with fewer than two items no
     * row is highlighted.
     */
    var selectedPosition = 1
    val body = ArrayList<Languages>()
    /**
     * items is a getter returning body itself, so both names refer to one list.
     */
    val items: ArrayList<Languages> get() = body

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return LanguageSelectViewHolder(
            this,
            s_2.I(inflater, parent)
        )
    }

    override fun getItemCount(): Int = body.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LanguageSelectViewHolder) {
            // A position outside the list leaves the recycled row as it was last bound.
            val data = body.getOrNull(position) ?: return
            val binding = holder.binding
            (binding.f_3 as AppCompatTextView).setTextColor(Color.BLACK)
            val adapter = holder.adapter
            val root: View = binding.c_3 as ConstraintLayout
            val bgColor = if (position == adapter.selectedPosition) {
                Color.parseColor("#FFED00")
            } else {
                Color.TRANSPARENT
            }
            root.setBackgroundColor(bgColor)
            (binding.d as RoundedImageView).setImageResource(data.icon)
            (binding.f_3 as AppCompatTextView).text = data.name

            // The listener captures this bind's position; type 1 selects its LanguageSelectAdapter
            // branch.
            ViewUtils.setOnClick(
                root,
                SelectionClickListener(adapter, position, 1)
            )
        }
    }
}
