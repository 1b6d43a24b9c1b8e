/*
 * Row holder around a DownloadCallback binding. The binding's root must be a ConstraintLayout, or
 * construction throws ClassCastException.
 */
package app.selratra

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.DownloadCallback

class QuestionViewHolder(
    val item: DownloadCallback
) : RecyclerView.ViewHolder(item.rootView as ConstraintLayout)
