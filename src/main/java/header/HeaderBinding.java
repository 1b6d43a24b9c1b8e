/*
 * Wraps an already-inflated LinearLayoutCompat root together with an int variant. getRoot narrows
 * the return type to LinearLayoutCompat, so callers need no cast.
 */
package header;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * The splash header, a single LinearLayoutCompat.
 */
public final class HeaderBinding implements ViewBinding {
  public final int variant;

  public final LinearLayoutCompat rootView;

  public HeaderBinding(LinearLayoutCompat rootView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
  }

  @Override
  public final LinearLayoutCompat getRoot() {
    return rootView;
  }
}
