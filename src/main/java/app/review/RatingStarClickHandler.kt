/*
 * Handles a tap on one of five rating stars. It selects that star and every star before it, writes
 * the 1-based rating into the shared IntRef, and shows the comment field only for ratings 1 and 2.
 */
package app.review

import android.view.View
import app.binding.ReviewLayoutBinding
import kotlin.jvm.internal.Ref

/**
 * ratingHolder is written here rather than returned, so whoever reads it later sees the last star
 * tapped.
 */
class RatingStarClickHandler(
    private val binding: ReviewLayoutBinding,
    private val ratingHolder: Ref.IntRef,
    private val position: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        // position is 0-based, so 0 gives rating 1. Any value outside 0 to 3, including negatives
        // or values above 4, falls into else and gives 5.
        when (position) {
            0 -> {
                binding.star1.isSelected = true
                binding.star2.isSelected = false
                binding.star3.isSelected = false
                binding.star4.isSelected = false
                binding.star5.isSelected = false
                // Ratings 1 and 2 reveal the comment box, which matches ReviewSubmitHandler
                // requiring non-empty text for ratings below 3.
                ViewUtils.show(binding.edtComment)
                ratingHolder.element = 1
            }
            1 -> {
                binding.star1.isSelected = true
                binding.star2.isSelected = true
                binding.star3.isSelected = false
                binding.star4.isSelected = false
                binding.star5.isSelected = false
                ViewUtils.show(binding.edtComment)
                ratingHolder.element = 2
            }
            2 -> {
                binding.star1.isSelected = true
                binding.star2.isSelected = true
                binding.star3.isSelected = true
                binding.star4.isSelected = false
                binding.star5.isSelected = false
                // From rating 3 upward the comment box is hidden, because ReviewSubmitHandler
                // sends those ratings to the store review and reads no comment.
                ViewUtils.hide(binding.edtComment)
                ratingHolder.element = 3
            }
            3 -> {
                binding.star1.isSelected = true
                binding.star2.isSelected = true
                binding.star3.isSelected = true
                binding.star4.isSelected = true
                binding.star5.isSelected = false
                ViewUtils.hide(binding.edtComment)
                ratingHolder.element = 4
            }
            else -> {
                binding.star1.isSelected = true
                binding.star2.isSelected = true
                binding.star3.isSelected = true
                binding.star4.isSelected = true
                binding.star5.isSelected = true
                ratingHolder.element = 5
                ViewUtils.hide(binding.edtComment)
            }
        }
    }
}
