/*
 * Collects the views of the activity_details layout into final fields: buttons, images, a scroll
 * view, three text views, two dividers, a native ad view, and a nested BannerItemBinding for the
 * included ad layout. inflate inflates the layout with no parent and passes the root to bind. bind
 * resolves nineteen child ids one after another and either builds the binding from all of them or
 * throws, naming the first id that is absent. The get methods return the same fields under names
 * that follow the layout ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cem.admodule.manager.CustomNativeView;
import com.example.appgame.R;
import com.example.appgame.customview.CornerImageView;
import com.example.appgame.customview.scroll.RoundedImageView;

public final class DetailNativeAdBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Resolved from R.id.btnAdd and returned by getBtnAdd.
   */
  public final RoundedImageView coverImage;

  /**
   * Resolved from R.id.btnBack and returned by getBtnBack.
   */
  public final ImageView icon;

  /**
   * Resolved from R.id.btnMinus and returned by getBtnMinus.
   */
  public final RoundedImageView thumbnail;

  /**
   * Nested binding produced by BannerItemBinding.bind for the view with R.id.adLayout, so the
   * included children are reached through this object rather than through fields here.
   */
  public final BannerItemBinding adLayout;

  /**
   * Resolved from R.id.cluNative and returned by getCluNative.
   */
  public final CustomNativeView nativeAdView;

  /**
   * This field and the next seven map, in order, to imgBackground, imgCameraSelected,
   * imgCameraUnselected, imgDeck, imgEdit, imgFavourite, imgHand and imgUnFavourite, each with a
   * get method named after its id.
   */
  public final ImageView badgeImage;

  public final ImageView starImage;

  public final ImageView logoImage;

  public final CornerImageView mediaImage;

  public final ImageView ratingImage;

  public final ImageView actionImage;

  public final ImageView closeImage;

  public final ImageView playImage;

  /**
   * No getter exists for the scroll view, so it is read through this field.
   */
  public final NestedScrollView scrollView;

  /**
   * titleText, bodyText and callToActionText come from tvInfo, tvName and tvTime respectively, and
   * have no get methods.
   */
  public final TextView titleText;

  public final TextView bodyText;

  public final TextView callToActionText;

  /**
   * Both dividers are required: bind throws if either topDivider or bottomDivider is missing, even
   * though neither has a getter.
   */
  public final View topDivider;

  public final View bottomDivider;

  /**
   * Stores each argument as given, with no null checks of its own; bind checks each looked-up view
   * for null before calling it.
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

  public RoundedImageView getBtnAdd() {
    return coverImage;
  }

  public ImageView getBtnBack() {
    return icon;
  }

  public RoundedImageView getBtnMinus() {
    return thumbnail;
  }

  public CustomNativeView getCluNative() {
    return nativeAdView;
  }

  public ImageView getImgBackground() {
    return badgeImage;
  }

  public ImageView getImgCameraSelected() {
    return starImage;
  }

  public ImageView getImgCameraUnselected() {
    return logoImage;
  }

  public CornerImageView getImgDeck() {
    return mediaImage;
  }

  public ImageView getImgEdit() {
    return ratingImage;
  }

  public ImageView getImgFavourite() {
    return actionImage;
  }

  public ImageView getImgHand() {
    return closeImage;
  }

  public ImageView getImgUnFavourite() {
    return playImage;
  }

  public static DetailNativeAdBinding inflate(LayoutInflater inflater) {
    // The root is returned detached from any parent, so the caller must attach getRoot(), for
    // example as the activity content.
    return bind(inflater.inflate(R.layout.activity_details, null, false));
  }

  public static DetailNativeAdBinding bind(View rootView) {
    int id;
    // id is reassigned just before each search, so after any break it still holds the id that was
    // not found, and the code after the block reports exactly that view.
    missingId: {
      id = R.id.btnAdd;
      RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.btnBack;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.btnMinus;
      RoundedImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }
      id = R.id.adLayout;
      // The include is searched as a plain View first so that its absence is reported by id like
      // any other view; only a found view is then turned into a nested binding.
      View adLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutView == null) {
        break missingId;
      }
      // Binding the include happens between the adLayout and cluNative checks, keeping the same
      // fixed order as the fields.
      BannerItemBinding adLayout = BannerItemBinding.bind(adLayoutView);
      id = R.id.cluNative;
      CustomNativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }
      id = R.id.imgBackground;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }
      id = R.id.imgCameraSelected;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }
      id = R.id.imgCameraUnselected;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }
      id = R.id.imgDeck;
      CornerImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }
      id = R.id.imgEdit;
      ImageView ratingImage = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage == null) {
        break missingId;
      }
      id = R.id.imgFavourite;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }
      id = R.id.imgHand;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }
      id = R.id.imgUnFavourite;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.tvInfo;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }
      id = R.id.tvTime;
      TextView callToActionText = ViewBindings.findChildViewById(rootView, id);
      if (callToActionText == null) {
        break missingId;
      }
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown here.
      return new DetailNativeAdBinding((ConstraintLayout) rootView, coverImage, icon, thumbnail,
          adLayout, nativeAdView, badgeImage, starImage, logoImage, mediaImage, ratingImage,
          actionImage, closeImage, playImage, scrollView, titleText, bodyText, callToActionText,
          topDivider, bottomDivider);
    }
    // For example, with imgEdit missing but every earlier view present, id still holds
    // R.id.imgEdit and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
