/*
 * View binding for a row whose ConstraintLayout root holds one native ad view; all three fields
 * are set once by the constructor.
 */
package app.nativead;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cem.admodule.manager.CustomNativeView;

/**
 * A row holding only a native ad view (variant 0 home, 1 deck grid). Also reached as
 * NativeAdBinding and app.layout.DeckHeaderItem; nativeView is cluNative.
 */
public final class DeckHeaderItem implements ViewBinding {
  public final int variant;

  public final ConstraintLayout rootView;

  public final CustomNativeView cluNative;

  public DeckHeaderItem(ConstraintLayout rootView, CustomNativeView cluNative, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.cluNative = cluNative;
  }

  /**
   * Returns cluNative itself, for callers that ask for the ad view under this name.
   */
  public CustomNativeView getNativeView() {
    return cluNative;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
