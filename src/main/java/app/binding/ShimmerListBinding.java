package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cem.admodule.manager.CustomNativeView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The scroll views and lists come in top and bottom pairs. In the constructor, each top argument
 * precedes its bottom one.
 */
public final class ShimmerListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CustomNativeView nativeAdView;

  public final ImageView coverImage;

  public final ImageView iconImage;

  public final NestedScrollView topScrollView;

  public final NestedScrollView bottomScrollView;

  public final RecyclerView topList;

  public final RecyclerView bottomList;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView titleText;

  /**
   * sponsorText is typed AppCompatTextView while titleText is a plain TextView. Code needing
   * AppCompat-only calls must go through sponsorText.
   */
  public final AppCompatTextView sponsorText;

  public final View divider;

  /**
   * Values are stored as given, with no null checks.
   */
  public ShimmerListBinding(ConstraintLayout rootView,
      CustomNativeView nativeAdView, ImageView coverImage,
      ImageView iconImage, NestedScrollView topScrollView,
      NestedScrollView bottomScrollView, RecyclerView topList,
      RecyclerView bottomList, ShimmerFrameLayout shimmerLayout,
      TextView titleText, AppCompatTextView sponsorText, View divider) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.topScrollView = topScrollView;
    this.bottomScrollView = bottomScrollView;
    this.topList = topList;
    this.bottomList = bottomList;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.sponsorText = sponsorText;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
