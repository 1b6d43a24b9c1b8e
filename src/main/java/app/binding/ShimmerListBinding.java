/*
 * Binds the activity_home layout under a ConstraintLayout root: a native ad view, two images, two
 * NestedScrollViews each paired with a RecyclerView, a ShimmerFrameLayout, two text views and a
 * background View. inflate inflates the layout detached and passes the root to bind. bind resolves
 * eleven ids in field order and either builds the binding from all of them or throws a
 * NullPointerException naming the first id missing. Getters expose the ad view, the images, the
 * shimmer layout, the texts and the background view; the scroll views and lists are read from the
 * public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cem.admodule.manager.CustomNativeView;
import com.example.appgame.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Resolved from R.id.cluNative and returned by getCluNative.
   */
  public final CustomNativeView nativeAdView;

  /**
   * coverImage is imgHowToUse and iconImage is imgSetting, returned by getImgHowToUse and
   * getImgSetting respectively.
   */
  public final ImageView coverImage;

  public final ImageView iconImage;

  /**
   * topScrollView, bottomScrollView, topList and bottomList have no getters, yet all four must
   * exist or bind throws.
   */
  public final NestedScrollView topScrollView;

  public final NestedScrollView bottomScrollView;

  public final RecyclerView topList;

  public final RecyclerView bottomList;

  /**
   * Resolved from R.id.shimmerLoading and returned by getShimmerLoading.
   */
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * titleText is tvExplore, a plain TextView; sponsorText is tvSearch, which is looked up as an
   * AppCompatTextView.
   */
  public final TextView titleText;

  public final AppCompatTextView sponsorText;

  /**
   * Resolved from R.id.vBgWhite and returned by getVBgWhite.
   */
  public final View divider;

  /**
   * Stores each argument as given, with no null checks; bind is the path that checks every view it
   * looks up.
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

  public CustomNativeView getCluNative() {
    return nativeAdView;
  }

  public ImageView getImgHowToUse() {
    return coverImage;
  }

  public ImageView getImgSetting() {
    return iconImage;
  }

  public ShimmerFrameLayout getShimmerLoading() {
    return shimmerLayout;
  }

  public TextView getTvExplore() {
    return titleText;
  }

  public AppCompatTextView getTvSearch() {
    return sponsorText;
  }

  public View getVBgWhite() {
    return divider;
  }

  public static ShimmerListBinding inflate(LayoutInflater inflater) {
    // The root is inflated without a parent and returned detached, ready for the caller to attach.
    return bind(inflater.inflate(R.layout.activity_home, null, false));
  }

  public static ShimmerListBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the failing view; with the first
    // eight views present and tvExplore absent, the message names tvExplore.
    missingId: {
      id = R.id.cluNative;
      CustomNativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }
      id = R.id.imgHowToUse;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.imgSetting;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.topScrollView;
      NestedScrollView topScrollView = ViewBindings.findChildViewById(rootView, id);
      if (topScrollView == null) {
        break missingId;
      }
      id = R.id.bottomScrollView;
      NestedScrollView bottomScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bottomScrollView == null) {
        break missingId;
      }
      id = R.id.topList;
      RecyclerView topList = ViewBindings.findChildViewById(rootView, id);
      if (topList == null) {
        break missingId;
      }
      id = R.id.bottomList;
      RecyclerView bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }
      id = R.id.shimmerLoading;
      // findChildViewById is generic and the result is typed by this variable, so a view of
      // another class under this id fails with ClassCastException at the assignment rather than
      // with the missing-view message.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      id = R.id.tvExplore;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.tvSearch;
      AppCompatTextView sponsorText = ViewBindings.findChildViewById(rootView, id);
      if (sponsorText == null) {
        break missingId;
      }
      id = R.id.vBgWhite;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ShimmerListBinding((ConstraintLayout) rootView, nativeAdView, coverImage,
          iconImage, topScrollView, bottomScrollView, topList, bottomList, shimmerLayout, titleText,
          sponsorText, divider);
    }
    // The exception text is built from the full resource name of the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
