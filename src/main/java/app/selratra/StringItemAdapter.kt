/*
 * Shows a list of strings, one row each, with a close button that reports the string and its
 * position to onItemClose. Rows are inflated from item_keyword and bound by hand into a
 * BannerItemBinding. Callers that change items must notify the adapter themselves.
 */
package app.selratra

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.BannerItemBinding
import app.review.setClickAction
import com.example.appgame.R

/**
 * Адаптер списка строковых значений с кнопкой удаления.
 */
class StringItemAdapter() : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

  var items = arrayListOf<String>()
  val list: ArrayList<String> get() = items
  /**
   * Set by the secondary constructor; with the no-argument constructor it must be assigned before
   * any close button is tapped.
   */
  lateinit var onItemClose: app.settings.ItemRemovedListener

  constructor(onItemDelete: app.settings.ItemRemovedListener) : this() {
    onItemClose = onItemDelete
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemViewType(position: Int): Int {
    // Each position is its own view type, so a holder is only reused at its own position; 20
    // strings give 20 types.
    return position
  }

  override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
    if (holder is ItemViewHolder) {
      // Skips binding when position is past the end of items.
      val item = items.getOrNull(position) ?: return
      holder.binding.run {
        (tvName as TextView).text = item

        (imgClose as ImageView).setClickAction(CloseItemClickListener(holder.adapter, item, position))
      }
    }
  }

  override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_keyword, parent, false)
    // missingId names the lookup in progress, so the exception reports the first required view
    // that is absent.
    var missingId = R.id.imgClose
    val imgClose = ViewBindings.findChildViewById<ImageView>(view, R.id.imgClose)
    if (imgClose != null) {
      missingId = R.id.tvContent
      val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tvContent)
      if (tvName != null) {
        val binding = BannerItemBinding(view as ConstraintLayout, imgClose, 0, tvName)

        return ItemViewHolder(this, binding)
      }
    }
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }
}
