package app.nativead;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cem.admodule.manager.CustomNativeView;

public final class DeckHeaderItem implements ViewBinding {
  public final int variant;

  public final ConstraintLayout rootView;

  public final CustomNativeView cluNative;

  public DeckHeaderItem(ConstraintLayout rootView, CustomNativeView cluNative, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.cluNative = cluNative;
  }

  public CustomNativeView getNativeView() {
    return cluNative;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
