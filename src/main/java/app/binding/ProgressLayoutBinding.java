/*
 * Binds the activity_count_down layout: two inner ConstraintLayouts and a CircularProgressView
 * under a ConstraintLayout root. inflate inflates it with no parent and hands the root to bind,
 * which checks contentLayout, footerLayout and progressView in that order. The first one missing
 * aborts with a NullPointerException carrying its resource name; otherwise all three are stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.appgame.R;
import com.example.appgame.customview.CircularProgressView;

public final class ProgressLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final CircularProgressView progressView;

  public ProgressLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      CircularProgressView progressView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.progressView = progressView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProgressLayoutBinding inflate(LayoutInflater inflater) {
    // The root comes back detached, and the caller attaches it, for example by setting getRoot()
    // as the activity content.
    return bind(inflater.inflate(R.layout.activity_count_down, null, false));
  }

  public static ProgressLayoutBinding bind(View rootView) {
    int id;
    // Setting id before each search is what lets the code after the block report the right view:
    // if contentLayout exists but footerLayout does not, id is R.id.footerLayout at the break.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = R.id.progressView;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The cast assumes the layout root is a ConstraintLayout; any other type fails with
      // ClassCastException.
      return new ProgressLayoutBinding((ConstraintLayout) rootView, contentLayout, footerLayout,
          progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
