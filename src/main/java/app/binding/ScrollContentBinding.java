/*
 * Holds the views of the home screen's paid-deck row, so code reaches them through fields instead
 * of looking each one up. getRoot hands out the NestedScrollView when the row is attached, so
 * rootView and the root are one view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The home paid-deck row; its root is the scroll view itself.
 */
public final class ScrollContentBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final ImageView icon;

  public final RecyclerView list;

  public final TextView title;

  public final View divider;

  /**
   * Stores each view exactly as given, with no lookup and no null check.
   */
  public ScrollContentBinding(NestedScrollView rootView, ImageView icon, RecyclerView list,
      TextView title, View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.list = list;
    this.title = title;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
