/*
 * Turns the game screen's layout into typed view fields. inflate creates the view tree and passes
 * its root to bind. bind looks up btnBack, cluNative, imgStatus and tvWord in that order and
 * builds the binding only when all four exist. The first missing view stops the lookup, and bind
 * throws a NullPointerException naming that view's resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cem.admodule.manager.CustomNativeView;
import com.example.appgame.R;

/**
 * The game screen: the word over a full-screen status image.
 */
public final class HeadsUpBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView btnBack;

  public final CustomNativeView cluNative;

  public final ImageView imgStatus;

  public final TextView tvWord;

  public HeadsUpBinding(ConstraintLayout rootView, ImageView btnBack, CustomNativeView cluNative,
      ImageView imgStatus, TextView tvWord) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cluNative = cluNative;
    this.imgStatus = imgStatus;
    this.tvWord = tvWord;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HeadsUpBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and nothing is attached, so the
    // caller must add getRoot to a window or container.
    return bind(inflater.inflate(R.layout.activity_heads_up, null, false));
  }

  public static HeadsUpBinding bind(View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // missing view; if only tvWord is absent, id ends as R.id.tvWord.
    int id;
    missingId: {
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
      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }
      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }
      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HeadsUpBinding((ConstraintLayout) rootView, btnBack, cluNative, imgStatus, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
