/*
 * Inflates the how-to-play layout and looks up its back button, two Lottie views and the scroll
 * view in a fixed order, stopping at the first id absent and throwing a NullPointerException that
 * names it. inflate always goes through bind, so both paths check the same four ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.appgame.R;

/**
 * The how-to-play dialog.
 */
public final class HowToUseBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView btnBack;

  public final LottieAnimationView firstAnimation;

  public final NestedScrollView scrollView;

  public final LottieAnimationView secondAnimation;

  public HowToUseBinding(ConstraintLayout rootView, ImageView btnBack,
      LottieAnimationView firstAnimation, NestedScrollView scrollView,
      LottieAnimationView secondAnimation) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.firstAnimation = firstAnimation;
    this.scrollView = scrollView;
    this.secondAnimation = secondAnimation;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HowToUseBinding inflate(LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching; the caller places the root.
    return bind(inflater.inflate(R.layout.dialog_how_to_use, null, false));
  }

  public static HowToUseBinding bind(View rootView) {
    int id;
    // id is set just before each lookup, so after a break it holds the id that came back null.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.firstAnimation;
      LottieAnimationView firstAnimation = ViewBindings.findChildViewById(rootView, id);
      if (firstAnimation == null) {
        break missingId;
      }
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.secondAnimation;
      LottieAnimationView secondAnimation = ViewBindings.findChildViewById(rootView, id);
      if (secondAnimation == null) {
        break missingId;
      }
      // Casts the root to ConstraintLayout, so a layout with another root type throws here after
      // all four lookups pass.
      return new HowToUseBinding((ConstraintLayout) rootView, btnBack, firstAnimation, scrollView,
          secondAnimation);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
