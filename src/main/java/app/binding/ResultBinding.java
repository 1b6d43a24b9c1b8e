/*
 * Binds the result screen: bind looks up seventeen ids under the root in a fixed order, and for
 * two of them, banner and layoutReview, it hands the included root to BannerItemBinding.bind or
 * ReviewLayoutBinding.bind so their inner views are checked too. The first id missing, outer or
 * inner, ends binding with a NullPointerException naming it; inflate always goes through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cem.admodule.manager.CustomNativeView;
import com.example.appgame.R;

/**
 * The result screen; banner is the play-again button, layoutReview the rating card.
 */
public final class ResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Nested binding of the banner include; its image and text are reached through its getters, not
   * as fields here.
   */
  public final BannerItemBinding banner;

  public final ImageView btnBack;

  public final CustomNativeView cluNative;

  public final ConstraintLayout ctlCountDown;

  public final LinearLayout ctlOption;

  public final ConstraintLayout ctlVideo;

  public final ImageView imgOption;

  public final ImageView imgPlayVideo;

  /**
   * Nested binding whose root is a LinearLayout, unlike this screen's ConstraintLayout root.
   */
  public final ReviewLayoutBinding layoutReview;

  public final ImageView previewVideo;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView tvCount;

  public final TextView tvDownLoad;

  public final TextView tvPercent;

  public final TextView tvShareVideo;

  public final View v;

  public ResultBinding(ConstraintLayout rootView, BannerItemBinding banner, ImageView btnBack,
      CustomNativeView cluNative, ConstraintLayout ctlCountDown, LinearLayout ctlOption,
      ConstraintLayout ctlVideo, ImageView imgOption, ImageView imgPlayVideo,
      ReviewLayoutBinding layoutReview, ImageView previewVideo, ProgressBar progressBar,
      RecyclerView recyclerView, TextView tvCount, TextView tvDownLoad, TextView tvPercent,
      TextView tvShareVideo, View v) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnBack = btnBack;
    this.cluNative = cluNative;
    this.ctlCountDown = ctlCountDown;
    this.ctlOption = ctlOption;
    this.ctlVideo = ctlVideo;
    this.imgOption = imgOption;
    this.imgPlayVideo = imgPlayVideo;
    this.layoutReview = layoutReview;
    this.previewVideo = previewVideo;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvDownLoad = tvDownLoad;
    this.tvPercent = tvPercent;
    this.tvShareVideo = tvShareVideo;
    this.v = v;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ResultBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent, so the root is unattached and takes no parent layout params.
    return bind(inflater.inflate(R.layout.activity_result, null, false));
  }

  public static ResultBinding bind(View rootView) {
    int id;
    // id is reset before every lookup, so after a break it names the one that failed; for example,
    // if tvPercent is absent, the message names tvPercent even though later ids like tvShareVideo
    // were never checked.
    missingId: {
      id = R.id.banner;
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      // Checks the include's image and tvContentButton now, so a missing inner view throws from
      // BannerItemBinding before btnBack or later outer ids are tried.
      BannerItemBinding banner = BannerItemBinding.bind(bannerView);
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }
      id = R.id.ctlCountDown;
      ConstraintLayout ctlCountDown = ViewBindings.findChildViewById(rootView, id);
      if (ctlCountDown == null) {
        break missingId;
      }
      id = R.id.ctlOption;
      // ctlOption must be a LinearLayout while ctlCountDown and ctlVideo are ConstraintLayouts; a
      // type mismatch throws ClassCastException on assignment, not the missing-view error.
      LinearLayout ctlOption = ViewBindings.findChildViewById(rootView, id);
      if (ctlOption == null) {
        break missingId;
      }
      id = R.id.ctlVideo;
      ConstraintLayout ctlVideo = ViewBindings.findChildViewById(rootView, id);
      if (ctlVideo == null) {
        break missingId;
      }
      id = R.id.imgOption;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }
      id = R.id.imgPlayVideo;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }
      id = R.id.layoutReview;
      View layoutReviewView = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewView == null) {
        break missingId;
      }
      // ReviewLayoutBinding.bind casts the include's root to LinearLayout and checks its nine
      // inner ids, so the included layout must match on both counts.
      ReviewLayoutBinding layoutReview = ReviewLayoutBinding.bind(layoutReviewView);
      id = R.id.previewVideo;
      ImageView previewVideo = ViewBindings.findChildViewById(rootView, id);
      if (previewVideo == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }
      id = R.id.tvDownLoad;
      TextView tvDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoad == null) {
        break missingId;
      }
      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }
      id = R.id.tvShareVideo;
      TextView tvShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareVideo == null) {
        break missingId;
      }
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }
      // Reached only when all lookups and both nested binds pass; the root must be a
      // ConstraintLayout.
      return new ResultBinding((ConstraintLayout) rootView, banner, btnBack, cluNative,
          ctlCountDown, ctlOption, ctlVideo, imgOption, imgPlayVideo, layoutReview, previewVideo,
          progressBar, recyclerView, tvCount, tvDownLoad, tvPercent, tvShareVideo, v);
    }
    // Only reached through a break, so id is the outer id whose lookup came back null; nested
    // binds throw their own messages instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
