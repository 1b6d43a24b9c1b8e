/*
 * Plain holder whose constructor takes every view already found; nothing here inflates or looks up
 * ids, and banner is a nested BannerItemBinding for an included layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cem.admodule.manager.CustomNativeView;

/**
 * The suggestion popup. pager is also reached as viewPager.
 */
public final class FragmentDeckBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The nested binding, not its root view; reach the include's views through its getters.
   */
  public final BannerItemBinding banner;

  public final CustomNativeView cluNative;

  public final ImageView imgClose;

  public final View bottomView;

  public final ViewPager2 pager;

  /**
   * No argument is checked for null here; whatever the caller passes is stored as is.
   */
  public FragmentDeckBinding(ConstraintLayout rootView, BannerItemBinding banner,
      CustomNativeView cluNative, ImageView imgClose, View bottomView, ViewPager2 pager) {
    this.rootView = rootView;
    this.banner = banner;
    this.cluNative = cluNative;
    this.imgClose = imgClose;
    this.bottomView = bottomView;
    this.pager = pager;
  }

  public ViewPager2 getViewPager() {
    return pager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
