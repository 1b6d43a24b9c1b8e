/*
 * Binds the activity_custom_deck layout: a back image, a nested BannerItemBinding for an included
 * layout, two EditTexts, a CornerImageView, a RecyclerView, a TabLayout and three plain Views.
 * inflate inflates the layout detached and passes the root to bind. bind looks up ten ids in field
 * order, wraps the include in a nested binding as soon as it is found, and throws naming the first
 * id that is absent. Only getBtnBack and getImgDeck are offered as getters; the other views are
 * read from the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.appgame.R;
import com.example.appgame.customview.CornerImageView;
import com.google.android.material.tabs.TabLayout;

public final class SearchTabsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Resolved from R.id.btnBack and returned by getBtnBack.
   */
  public final ImageView image;

  /**
   * Nested binding for the view with R.id.includedLayout; its children are reached through this
   * object.
   */
  public final BannerItemBinding includedLayout;

  /**
   * searchInput comes from edtInfo and filterInput from edtName.
   */
  public final EditText searchInput;

  public final EditText filterInput;

  /**
   * Resolved from R.id.imgDeck and returned by getImgDeck.
   */
  public final CornerImageView cover;

  public final RecyclerView itemList;

  public final TabLayout tabs;

  /**
   * divider, shadow and overlay are required plain Views: bind fails if any is absent, even though
   * none has a getter.
   */
  public final View divider;

  public final View shadow;

  public final View overlay;

  /**
   * Stores every argument without checking it; only bind verifies that each looked-up view was
   * found.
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

  public ImageView getBtnBack() {
    return image;
  }

  public CornerImageView getImgDeck() {
    return cover;
  }

  public static SearchTabsBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent leaves the root detached, so the caller must attach getRoot()
    // itself.
    return bind(inflater.inflate(R.layout.activity_custom_deck, null, false));
  }

  public static SearchTabsBinding bind(View rootView) {
    int id;
    // Each check leaves its id in id, so the code after the block names the first view not found;
    // with btnBack present and the include absent, the message names includedLayout.
    missingId: {
      id = R.id.btnBack;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.includedLayout;
      // The include is searched as a plain View so its absence is reported by id; only a found
      // view is wrapped by BannerItemBinding.bind.
      View includedLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutView == null) {
        break missingId;
      }
      BannerItemBinding includedLayout = BannerItemBinding.bind(includedLayoutView);
      id = R.id.edtInfo;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.edtName;
      EditText filterInput = ViewBindings.findChildViewById(rootView, id);
      if (filterInput == null) {
        break missingId;
      }
      id = R.id.imgDeck;
      CornerImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }
      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown here.
      return new SearchTabsBinding((ConstraintLayout) rootView, image, includedLayout, searchInput,
          filterInput, cover, itemList, tabs, divider, shadow, overlay);
    }
    // getResourceName supplies the readable package:type/entry name of the id left over from the
    // failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
