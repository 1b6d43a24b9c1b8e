/*
 * Wraps a root ConstraintLayout and one CornerImageView together with an int variant. It has no
 * inflate or bind of its own, so callers construct it directly from views they have already found.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.appgame.customview.CornerImageView;

public final class CornerImageItemBinding implements ViewBinding {
  /**
   * Only getRoot reads this, and every value, including 0, yields the same root view.
   */
  public final int variant;

  public final ConstraintLayout rootView;

  public final CornerImageView cornerImage;

  public CornerImageItemBinding(ConstraintLayout rootView,
      CornerImageView cornerImage, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.cornerImage = cornerImage;
  }

  @Override
  public final View getRoot() {
    // every layout variant shares the same root
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * getImgPreview and getImgView both return the same cornerImage instance.
   */
  public CornerImageView getImgPreview() {
    return cornerImage;
  }

  public CornerImageView getImgView() {
    return cornerImage;
  }
}
