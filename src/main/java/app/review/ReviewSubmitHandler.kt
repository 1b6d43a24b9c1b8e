/*
 * Submits the rating held in the shared IntRef. Below 3 stars it requires a comment, hides the
 * keyboard and writes the comment text to the database. From 3 stars up it starts the store review
 * request instead. Both paths set the IS_REVIEW flag, swap the rating panel for the after-review
 * panel and then call onSubmitted.
 */
package app.review

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ads3.AdController
import app.binding.ReviewLayoutBinding
import com.google.firebase.database.DatabaseReference
import app.utils.requestStoreReview
import app.utils.showToast
import com.example.appgame.data.model.ReviewModel
import com.example.appgame.view.activity.ResultActivity
import kotlin.jvm.internal.Ref
import app.util.TextHelpers

class ReviewSubmitHandler(
    private val ratingHolder: Ref.IntRef,
    private val binding: ReviewLayoutBinding,
    private val activity: ResultActivity,
    private val appHolder: AdController,
    private val database: DatabaseReference,
    private val onSubmitted: (() -> Unit)?
) : (View) -> Unit {

    override fun invoke(view: View) {
        val rating = ratingHolder.element
        val ctlAfterReview = binding.ctlAfterReview
        val ctlRate = binding.ctlRate
        
        if (rating < 3) {
            val edtComment = binding.edtComment
            val inputText = edtComment.text?.trim().toString()
            
            if (inputText.isEmpty()) {
                activity.showToast("Input is empty !!!")
                // Returning here leaves the panels, the flag and the callback untouched, so the
                // user can type a comment and tap again.
                return
            }
            
            ViewUtils.hide(ctlRate)
            ViewUtils.show(ctlAfterReview)
            
            appHolder.getSettings().mmkv?.putBoolean("IS_REVIEW", true)
            
            edtComment.clearFocus()
            val imm = edtComment.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(edtComment.windowToken, 0)
            
            val dateKey = TextHelpers.formatDate(System.currentTimeMillis())
            // The entry is stored under review, then the formatted date, then the current time in
            // milliseconds as its key.
            database.child("review").child(dateKey).child(System.currentTimeMillis().toString())
                .setValue(ReviewModel(edtComment.text?.trim().toString()))
        } else {
            activity.requestStoreReview()
            
            appHolder.getSettings().mmkv?.putBoolean("IS_REVIEW", true)
            
            ViewUtils.hide(ctlRate)
            ViewUtils.show(ctlAfterReview)
        }
        
        onSubmitted?.invoke()
    }
}
