package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the views of one layout so callers skip repeated lookups. Every
 * reference is fixed at construction.
 */
public final class ContentListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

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

  /**
   * Always hands back the ConstraintLayout passed in as rootView, never a new view.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
