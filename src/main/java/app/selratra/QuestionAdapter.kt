/*
 * Lists QuestionStatus texts from item_question and dims any question whose status is false. items
 * returns the same list object as questions, so callers change the content through it and must
 * notify the adapter for the change to show. Each position has its own view type.
 */
package app.selratra

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.DownloadCallback
import com.example.appgame.R
import com.example.appgame.data.local.QuestionStatus

class QuestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val questions: ArrayList<QuestionStatus> = ArrayList()
    val items: ArrayList<QuestionStatus> get() = questions

    override fun getItemCount(): Int = questions.size

    /**
     * Each position gets its own view type, so holders are reused only at the same position.
     * onCreateViewHolder ignores the value.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is QuestionViewHolder -> {
                val question = questions.getOrNull(position) ?: return
                (holder.item.questionText as TextView).text = question.content

                // Only an explicit false dims the text to 0.5. A true or null status shows at full
                // opacity 1.0, and alpha is set in both branches, so a holder reused at that
                // position never keeps an old value.
                if (question.status == false)
                    (holder.item.questionText as TextView).alpha = 0.5F
                else (holder.item.questionText as TextView).alpha = 1.0F
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_question, parent, false)
        // tvContent is required, and a layout without it throws NullPointerException naming the
        // resource.
        val questionText = ViewBindings.findChildViewById<TextView>(view, R.id.tvContent)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvContent)
            )
        return QuestionViewHolder(
            DownloadCallback(2, view as ConstraintLayout, questionText)
        )
    }
}
