/*
 * Wraps a ConstraintLayout root plus two child views kept as plain View, and the many getters are
 * aliases that hand back content, label or the root, casting where a typed view is asked for.
 * inflate builds the picker cell and bind wraps an already-inflated button include, as
 * KeywordBinding and ResultBinding do for their banner; each looks up its two ids in order and
 * throws naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.appgame.R;

/**
 * One class for four small layouts, told apart by variant: 0 the keyword row (close icon, name),
 * 1 the image-picker cell (image, selection overlay), 2 the icon-and-label button include
 * (icon, label), 3 the home deck row (list, divider). content and label hold the two views.
 */
public final class BannerItemBinding implements ViewBinding {
  public final int variant;

  public final ConstraintLayout rootView;

  /**
   * Typed only as View; getImgImage, getImage, getImageView, getImgIcon and getBannerImage all
   * cast it to ImageView, so calling them when it holds another view type throws
   * ClassCastException.
   */
  public final View content;

  /**
   * getTvContentButton and getButton cast this to TextView; getSelectionOverlay and getTvName
   * return it uncast.
   */
  public final View label;

  public BannerItemBinding(ConstraintLayout rootView, View content, int variant, View label) {
    this.variant = variant;
    this.rootView = rootView;
    this.content = content;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public View getImgClose() {
    return content;
  }

  public View getTvName() {
    return label;
  }

  public ImageView getImgImage() {
    return (ImageView) content;
  }

  public View getSelectionOverlay() {
    return label;
  }

  public ImageView getImage() {
    return (ImageView) content;
  }

  public ImageView getImageView() {
    return (ImageView) content;
  }

  public ImageView getImgIcon() {
    return (ImageView) content;
  }

  public ImageView getBannerImage() {
    return (ImageView) content;
  }

  public TextView getTvContentButton() {
    return (TextView) label;
  }

  public TextView getButton() {
    return (TextView) label;
  }

  public View getContainer() {
    return rootView;
  }

  public View getBannerRoot() {
    return rootView;
  }

  /**
   * The image-picker cell (variant 1), inflated into parent without attaching.
   */
  public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params and the caller adds the view
    // itself.
    View root = inflater.inflate(R.layout.item_image_picker, parent, false);
    int id;
    // id always holds the last id tried, so breaking out of this block lets the lines below name
    // the missing view.
    missingId: {
      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(root, id);
      if (imgImage == null) {
        break missingId;
      }
      id = R.id.selectionOverlay;
      View selectionOverlay = ViewBindings.findChildViewById(root, id);
      if (selectionOverlay == null) {
        break missingId;
      }
      // The layout root must be a ConstraintLayout, or this cast throws.
      return new BannerItemBinding((ConstraintLayout) root, imgImage, 1, selectionOverlay);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The icon-and-label button (variant 2); rootView is the root of the included layout.
   */
  public static BannerItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.tvContentButton;
      TextView tvContentButton = ViewBindings.findChildViewById(rootView, id);
      if (tvContentButton == null) {
        break missingId;
      }
      return new BannerItemBinding((ConstraintLayout) rootView, image, 2, tvContentButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
