/*
 * Declares a data binding that owns one ViewStubProxy for a stub that is inflated later;
 * ViewStubContainerBindingImpl does the concrete binding work.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ViewStubContainerBinding extends ViewDataBinding {
  public final ViewStubProxy viewStub;

  public ViewStubContainerBinding(DataBindingComponent _bindingComponent, View _root,
      ViewStubProxy viewStub) {
    // The 0 tells ViewDataBinding there are no observed local fields to track.
    super((Object) _bindingComponent, _root, 0);
    this.viewStub = viewStub;
  }

}
