package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cem.admodule.manager.CustomNativeView;
import com.example.appgame.customview.CornerImageView;
import com.example.appgame.customview.scroll.RoundedImageView;

/**
 * Holds twenty view references plus one nested binding. getRoot returns rootView, never
 * nativeAdView or scrollView.
 */
public final class DetailNativeAdBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RoundedImageView coverImage;

  public final ImageView icon;

  public final RoundedImageView thumbnail;

  /**
   * adLayout is a nested binding, and its root is a different view from this binding's root.
   */
  public final BannerItemBinding adLayout;

  public final CustomNativeView nativeAdView;

  public final ImageView badgeImage;

  public final ImageView starImage;

  public final ImageView logoImage;

  public final CornerImageView mediaImage;

  public final ImageView ratingImage;

  public final ImageView actionImage;

  public final ImageView closeImage;

  public final ImageView playImage;

  public final NestedScrollView scrollView;

  public final TextView titleText;

  public final TextView bodyText;

  public final TextView callToActionText;

  public final View topDivider;

  public final View bottomDivider;

  /**
   * This is a positional constructor with eight ImageViews, two RoundedImageViews, three TextViews
   * and two plain Views. A swapped pair only shows up as wrong content on screen, so the argument
   * order must match exactly.
   */
  public DetailNativeAdBinding(ConstraintLayout rootView,
      RoundedImageView coverImage, ImageView icon,
      RoundedImageView thumbnail, BannerItemBinding adLayout,
      CustomNativeView nativeAdView, ImageView badgeImage,
      ImageView starImage, ImageView logoImage, CornerImageView mediaImage,
      ImageView ratingImage, ImageView actionImage,
      ImageView closeImage, ImageView playImage,
      NestedScrollView scrollView, TextView titleText,
      TextView bodyText, TextView callToActionText,
      View topDivider, View bottomDivider) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.adLayout = adLayout;
    this.nativeAdView = nativeAdView;
    this.badgeImage = badgeImage;
    this.starImage = starImage;
    this.logoImage = logoImage;
    this.mediaImage = mediaImage;
    this.ratingImage = ratingImage;
    this.actionImage = actionImage;
    this.closeImage = closeImage;
    this.playImage = playImage;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.callToActionText = callToActionText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
