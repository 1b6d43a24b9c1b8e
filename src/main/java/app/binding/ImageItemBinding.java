/*
 * Binds one ImageView under a ConstraintLayout root, with an int variant that getRoot consults.
 * bind, the only factory here, looks up imgPhoto and always produces variant 0, while the public
 * constructor lets callers supply other values.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.appgame.R;

public final class ImageItemBinding implements ViewBinding {
  /**
   * Every value yields the same root in getRoot, so the variant changes nothing in the code shown
   * here.
   */
  public final int variant;

  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public ImageItemBinding(ConstraintLayout rootView, ImageView imageView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.imageView = imageView;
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
   * getImage and getImgPhoto are two names for the same imgPhoto view.
   */
  public ImageView getImage() {
    return imageView;
  }

  public ImageView getImgPhoto() {
    return imageView;
  }

  public static ImageItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Setting id first means that if imgPhoto is absent, the break leaves id holding it for the
      // exception message.
      id = R.id.imgPhoto;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout; 0 is the only variant bind creates.
      return new ImageItemBinding((ConstraintLayout) rootView, imageView, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
