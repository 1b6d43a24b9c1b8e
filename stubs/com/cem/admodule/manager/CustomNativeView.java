// Stand-in for the ad module's native ad slot: a FrameLayout holding a template whose views an ad is bound to.
package com.cem.admodule.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cem.admodule.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class CustomNativeView extends FrameLayout {
  private int templateType;
  private NativeAdView nativeAdView;
  private ViewGroup backgroundView;
  private ImageView iconView;
  private TextView primaryView;
  private TextView secondaryView;
  private RatingBar ratingBar;
  private TextView tertiaryView;
  private MediaView mediaView;
  private TextView callToActionView;
  private View closeView;

  public CustomNativeView(Context context) {
    this(context, null);
  }

  public CustomNativeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setTemplateType(R.layout.my_template);
  }

  public int getTemplateType() {
    return templateType;
  }

  /** Inflates the template layout in place of the current one and looks up its views. */
  public void setTemplateType(int layout) {
    templateType = layout;
    removeAllViews();
    LayoutInflater.from(getContext()).inflate(layout, this, true);
    nativeAdView = findViewById(R.id.ad_view);
    backgroundView = findViewById(R.id.ad_background);
    iconView = findViewById(R.id.ad_app_icon);
    primaryView = findViewById(R.id.ad_headline);
    secondaryView = findViewById(R.id.ad_advertiser);
    ratingBar = findViewById(R.id.ad_stars);
    tertiaryView = findViewById(R.id.ad_body);
    mediaView = findViewById(R.id.ad_media);
    callToActionView = findViewById(R.id.ad_call_to_action);
    closeView = findViewById(R.id.ad_close);
  }

  /** The module on this machine has no ad to show for any key, so the slot hides itself. */
  public void showNative(String key, String fallbackKey) {
    setVisibility(GONE);
  }

  /** An ad from a store: it names the store and no advertiser. */
  public static boolean isStoreAd(NativeAd ad) {
    return ad != null && !TextUtils.isEmpty(ad.getStore()) && TextUtils.isEmpty(ad.getAdvertiser());
  }

  public static boolean hasOnlyStore(NativeAd ad) {
    return isStoreAd(ad);
  }

  public NativeAdView getNativeAdView() {
    return nativeAdView;
  }

  public ViewGroup getBackgroundView() {
    return backgroundView;
  }

  public View getAdLayout() {
    return backgroundView;
  }

  public ImageView getIconView() {
    return iconView;
  }

  public TextView getPrimaryView() {
    return primaryView;
  }

  public TextView getSecondaryView() {
    return secondaryView;
  }

  public RatingBar getRatingBar() {
    return ratingBar;
  }

  public TextView getTertiaryView() {
    return tertiaryView;
  }

  public MediaView getMediaView() {
    return mediaView;
  }

  public TextView getCallToActionView() {
    return callToActionView;
  }

  public View getCloseView() {
    return closeView;
  }
}
