/*
 * Binds the dialog's inflated layout to typed fields. bind looks up its one required child by id
 * and wraps that child in its own binding. If the child is absent, bind fails with the missing
 * id's resource name.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.BannerItemBinding;
import com.example.appgame.R;

/**
 * The "deck ready" dialog; layoutContent is its icon-and-label button.
 */
public final class DownloadDiablogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BannerItemBinding layoutContent;

  public DownloadDiablogBinding(ConstraintLayout rootView, BannerItemBinding layoutContent) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DownloadDiablogBinding bind(View rootView) {
    int id;
    // The labelled block is left only when the child is missing, so the code after it runs for
    // that case alone.
    missingId: {
      id = R.id.layoutContent;
      View layoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentView == null) {
        break missingId;
      }
      BannerItemBinding layoutContent = BannerItemBinding.bind(layoutContentView);
      // The root is cast to ConstraintLayout, so a root view of another type throws
      // ClassCastException.
      return new DownloadDiablogBinding((ConstraintLayout) rootView, layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
