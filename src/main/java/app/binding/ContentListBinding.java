/*
 * Holds typed references to the back button image, list and title of the activity_category layout.
 * The binding is built either by inflate, which inflates the layout and hands the root to bind, or
 * by calling bind on an already inflated root. bind looks each child up in a fixed order and fails
 * on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.appgame.R;

public final class ContentListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.btnBack and also returned by getBtnBack.
   */
  public final ImageView image;

  public final RecyclerView recyclerView;

  public final TextView title;

  public ContentListBinding(ConstraintLayout rootView, ImageView image,
      RecyclerView recyclerView, TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public ImageView getBtnBack() {
    return image;
  }

  public static ContentListBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return bind(inflater.inflate(R.layout.activity_category, null, false));
  }

  public static ContentListBinding bind(View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, so breaking out of this labeled
    // block leaves id naming the first view not found. With both btnBack and tvTitle absent, the
    // message names btnBack because the checks run in field order.
    missingId: {
      id = R.id.btnBack;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ContentListBinding((ConstraintLayout) rootView, image, recyclerView, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
