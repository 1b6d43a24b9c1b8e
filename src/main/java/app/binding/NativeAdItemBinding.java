/*
 * Holds a root ConstraintLayout, a nested BannerItemBinding, a CustomNativeView and one ImageView,
 * all supplied by the caller through the constructor. It has no inflate, bind or getters besides
 * getRoot, so the public fields are the only way to reach the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cem.admodule.manager.CustomNativeView;

public final class NativeAdItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Nested binding; the included layout's children are reached through it.
   */
  public final BannerItemBinding includedLayout;

  public final CustomNativeView nativeAdView;

  public final ImageView iconImage;

  public NativeAdItemBinding(ConstraintLayout rootView,
      BannerItemBinding includedLayout, CustomNativeView nativeAdView,
      ImageView iconImage) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
    this.nativeAdView = nativeAdView;
    this.iconImage = iconImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
