// Stand-in for the androidx.databinding runtime: holds a ViewStub and the binding of what it inflates.
package androidx.databinding;

import android.view.ViewStub;

public class ViewStubProxy {
  private final ViewStub mViewStub;
  private ViewDataBinding mContainingBinding;
  private ViewDataBinding mViewDataBinding;

  public ViewStubProxy(ViewStub viewStub) {
    mViewStub = viewStub;
  }

  public void setContainingBinding(ViewDataBinding containingBinding) {
    mContainingBinding = containingBinding;
  }

  public ViewDataBinding getBinding() {
    // Stays null here; androidx binds it on inflation.
    return mViewDataBinding;
  }
}
