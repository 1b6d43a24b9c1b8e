/*
 * Binds the dialog_language layout: a cancel image, a continue text view and the item RecyclerView
 * under a ConstraintLayout root. inflate creates the detached layout and defers to bind, which
 * checks btnCancel, btnContinue and itemList in that order and throws, naming the first one that
 * is absent. getBtnCancel and getBtnContinue return the first two fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.appgame.R;

public final class HeaderListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleText;

  /**
   * No getter is offered for the list, so callers use this field directly.
   */
  public final RecyclerView itemList;

  public HeaderListBinding(ConstraintLayout rootView,
      AppCompatImageView imageView, AppCompatTextView titleText,
      RecyclerView itemList) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.itemList = itemList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public AppCompatImageView getBtnCancel() {
    return imageView;
  }

  public AppCompatTextView getBtnContinue() {
    return titleText;
  }

  public static HeaderListBinding inflate(LayoutInflater inflater) {
    // Passing null as the parent leaves the returned root detached; whoever displays it must
    // attach getRoot().
    return bind(inflater.inflate(R.layout.dialog_language, null, false));
  }

  public static HeaderListBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found; if btnCancel exists but btnContinue does not, the message names btnContinue.
    missingId: {
      id = R.id.btnCancel;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.btnContinue;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }
      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other type.
      return new HeaderListBinding((ConstraintLayout) rootView, imageView, titleText, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
