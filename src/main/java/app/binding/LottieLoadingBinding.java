/*
 * Groups the views of a loading screen: a Lottie animation view, a progress bar, a list, two text
 * views, a native ad view and an inner ConstraintLayout, together with nested bindings for a
 * header and an included banner layout. It has no inflate or bind, so the caller must look up the
 * views and nested bindings and hand them to the constructor. The getters return the stored fields
 * under id-derived names.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cem.admodule.manager.CustomNativeView;

import header.HeaderBinding;

public final class LottieLoadingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * headerLayout and includedLayout are nested bindings with no getters; their children are
   * reached through these objects.
   */
  public final HeaderBinding headerLayout;

  public final BannerItemBinding includedLayout;

  public final LottieAnimationView lottieView;

  public final CustomNativeView nativeAdView;

  public final ConstraintLayout loadingLayout;

  public final ProgressBar progressBar;

  /**
   * itemList has no getter and is read through the public field.
   */
  public final RecyclerView itemList;

  public final TextView messageText;

  public final TextView statusText;

  /**
   * No argument is checked; a null passed here is returned as is by the matching field and getter.
   */
  public LottieLoadingBinding(ConstraintLayout rootView,
      HeaderBinding headerLayout, BannerItemBinding includedLayout,
      LottieAnimationView lottieView, CustomNativeView nativeAdView,
      ConstraintLayout loadingLayout, ProgressBar progressBar,
      RecyclerView itemList, TextView messageText,
      TextView statusText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.includedLayout = includedLayout;
    this.lottieView = lottieView;
    this.nativeAdView = nativeAdView;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.messageText = messageText;
    this.statusText = statusText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public LottieAnimationView getBtnMui() {
    return lottieView;
  }

  public CustomNativeView getCluNative() {
    return nativeAdView;
  }

  public ConstraintLayout getCtlLanguage() {
    return loadingLayout;
  }

  public ProgressBar getProgress() {
    return progressBar;
  }

  public TextView getTvCharades() {
    return messageText;
  }

  public TextView getTvWait() {
    return statusText;
  }
}
