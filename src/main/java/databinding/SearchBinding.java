/*
 * Holds typed references to the search screen's views, filled only through the constructor. The
 * caller supplies the root and each child, and getRoot hands the root back as a plain View.
 * Nothing here looks the views up or checks them for null.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cem.admodule.manager.CustomNativeView;
import com.example.appgame.customview.scroll.AutoScrollPagerView;

/**
 * The search screen: banner pager, search box and deck results.
 */
public final class SearchBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AutoScrollPagerView bannerPager;

  public final AppCompatImageView btnBack;

  public final CustomNativeView cluNative;

  public final AppCompatEditText searchInput;

  public final RecyclerView deckRecycler;

  public final AppCompatTextView tvSendMessage;

  /**
   * Every argument is stored as given in a final field, so each binding stays tied to the single
   * view tree it was built with.
   */
  public SearchBinding(ConstraintLayout rootView, AutoScrollPagerView bannerPager,
      AppCompatImageView btnBack, CustomNativeView cluNative, AppCompatEditText searchInput,
      RecyclerView deckRecycler, AppCompatTextView tvSendMessage) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.btnBack = btnBack;
    this.cluNative = cluNative;
    this.searchInput = searchInput;
    this.deckRecycler = deckRecycler;
    this.tvSendMessage = tvSendMessage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
