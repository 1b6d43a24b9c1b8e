/*
 * Wraps the onboarding screen: bind finds eleven views under the root in a fixed order, from the
 * two continue buttons and two native-ad views through the image, page indicators and four texts,
 * and stops at the first id absent. inflate always routes through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cem.admodule.manager.CustomNativeView;
import com.example.appgame.R;

/**
 * The two onboarding pages; page 2 views start hidden. dot2 is the first page indicator.
 */
public final class OnboardingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnContinue;

  public final AppCompatButton btnContinue2;

  public final CustomNativeView cluNative;

  public final CustomNativeView cluNative2;

  public final ImageView imgOnboard;

  public final View indicator1;

  public final View indicator2;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tvHeader;

  public final TextView tvHeader2;

  /**
   * Stores each view as given, with no null checks; bind is the path that ensures all are present.
   */
  public OnboardingBinding(ConstraintLayout rootView, AppCompatButton btnContinue,
      AppCompatButton btnContinue2, CustomNativeView cluNative, CustomNativeView cluNative2,
      ImageView imgOnboard, View indicator1, View indicator2, TextView tv1, TextView tv2,
      TextView tvHeader, TextView tvHeader2) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnContinue2 = btnContinue2;
    this.cluNative = cluNative;
    this.cluNative2 = cluNative2;
    this.imgOnboard = imgOnboard;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvHeader = tvHeader;
    this.tvHeader2 = tvHeader2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public View getDot2() {
    return indicator1;
  }

  public static OnboardingBinding inflate(LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no parent layout params and is left
    // unattached.
    return bind(inflater.inflate(R.layout.activity_onboarding, null, false));
  }

  public static OnboardingBinding bind(View rootView) {
    int id;
    // Each step sets id first, then looks up; a null result breaks here, so the message below
    // names that very id. For example, if tv2 is absent, id is R.id.tv2 when the block is left.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }
      id = R.id.btnContinue2;
      AppCompatButton btnContinue2 = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue2 == null) {
        break missingId;
      }
      id = R.id.cluNative;
      // The two native views are required like the rest; a layout without either one fails bind.
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }
      id = R.id.cluNative2;
      CustomNativeView cluNative2 = ViewBindings.findChildViewById(rootView, id);
      if (cluNative2 == null) {
        break missingId;
      }
      id = R.id.imgOnboard;
      ImageView imgOnboard = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboard == null) {
        break missingId;
      }
      id = R.id.indicator1;
      // indicator1 and indicator2 are plain Views, so any view type under these ids is accepted.
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }
      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }
      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }
      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }
      id = R.id.tvHeader2;
      TextView tvHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader2 == null) {
        break missingId;
      }
      // Reached only when all eleven lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new OnboardingBinding((ConstraintLayout) rootView, btnContinue, btnContinue2,
          cluNative, cluNative2, imgOnboard, indicator1, indicator2, tv1, tv2, tvHeader, tvHeader2);
    }
    // Runs only after a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
