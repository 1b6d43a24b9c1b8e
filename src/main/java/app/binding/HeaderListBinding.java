package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Image and title are AppCompat types, so callers get their AppCompat APIs without casting. The
 * root is a plain ConstraintLayout.
 */
public final class HeaderListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleText;

  public final RecyclerView itemList;

  /**
   * References are kept exactly as passed, with no null checks.
   */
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
}
