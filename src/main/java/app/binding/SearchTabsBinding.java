package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.appgame.customview.CornerImageView;
import com.google.android.material.tabs.TabLayout;

public final class SearchTabsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView image;

  /**
   * includedLayout is a nested binding, not a View. Reach its views through its own fields.
   */
  public final BannerItemBinding includedLayout;

  public final EditText searchInput;

  public final EditText filterInput;

  public final CornerImageView cover;

  public final RecyclerView itemList;

  public final TabLayout tabs;

  public final View divider;

  public final View shadow;

  public final View overlay;

  /**
   * Two EditTexts and three plain Views come in adjacent positions. Swapping any of them compiles
   * silently, so callers must keep this exact order.
   */
  public SearchTabsBinding(ConstraintLayout rootView, ImageView image,
      BannerItemBinding includedLayout, EditText searchInput,
      EditText filterInput, CornerImageView cover,
      RecyclerView itemList, TabLayout tabs, View divider,
      View shadow, View overlay) {
    this.rootView = rootView;
    this.image = image;
    this.includedLayout = includedLayout;
    this.searchInput = searchInput;
    this.filterInput = filterInput;
    this.cover = cover;
    this.itemList = itemList;
    this.tabs = tabs;
    this.divider = divider;
    this.shadow = shadow;
    this.overlay = overlay;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
