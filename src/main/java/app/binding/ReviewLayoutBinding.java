/*
 * Wraps the included rating card: bind looks up the submit button, the after-review text, the rate
 * row, the comment box and five stars in that order and casts the root to LinearLayout. There is
 * no inflate here, so callers must inflate the card themselves or, like ResultBinding, bind its
 * include.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.appgame.R;

/**
 * The rating card: five stars, a comment box for low ratings, a thank-you text.
 */
public final class ReviewLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatButton btnSubmit;

  /**
   * Looked up as a TextView, so a different view type under this id throws ClassCastException in
   * bind.
   */
  public final TextView ctlAfterReview;

  public final LinearLayout ctlRate;

  public final EditText edtComment;

  /**
   * The five stars are separate fields rather than an array, so code that walks them must list
   * each one.
   */
  public final ImageView star1;

  public final ImageView star2;

  public final ImageView star3;

  public final ImageView star4;

  public final ImageView star5;

  /**
   * Stores the views as given; only bind checks that each is present.
   */
  public ReviewLayoutBinding(LinearLayout rootView, AppCompatButton btnSubmit,
      TextView ctlAfterReview, LinearLayout ctlRate, EditText edtComment, ImageView star1,
      ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ctlAfterReview = ctlAfterReview;
    this.ctlRate = ctlRate;
    this.edtComment = edtComment;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ReviewLayoutBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress; if star3 is missing, the block breaks with id equal to
    // R.id.star3, and star4 and star5 are never tried.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }
      id = R.id.ctlAfterReview;
      TextView ctlAfterReview = ViewBindings.findChildViewById(rootView, id);
      if (ctlAfterReview == null) {
        break missingId;
      }
      id = R.id.ctlRate;
      LinearLayout ctlRate = ViewBindings.findChildViewById(rootView, id);
      if (ctlRate == null) {
        break missingId;
      }
      id = R.id.edtComment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }
      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }
      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }
      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }
      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }
      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }
      // The root cast fails if the include's root is not a LinearLayout, even after all nine
      // lookups pass.
      return new ReviewLayoutBinding((LinearLayout) rootView, btnSubmit, ctlAfterReview, ctlRate,
          edtComment, star1, star2, star3, star4, star5);
    }
    // Builds the message from the failed id's resource name; the exception reaches the caller,
    // which for ResultBinding ends its own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
