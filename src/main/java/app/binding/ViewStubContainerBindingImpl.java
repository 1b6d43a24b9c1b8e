/*
 * Implements the stub container binding for a FrameLayout root that holds a ViewStub. The public
 * constructor lets ViewDataBinding.mapBindings collect the root and the stub into an array. The
 * private constructor then wraps the stub in a ViewStubProxy and marks everything dirty.
 * executeBindings forwards pending work to the binding of the stub's inflated layout once one
 * exists.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.example.appgame.R;

public final class ViewStubContainerBindingImpl extends ViewStubContainerBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the frameStub view at slot 1 of the array built by mapBindings; the constructor reads
    // slot 0 as the root container.
    sViewsWithIds.put(R.id.frameStub, 1);
  }

  public final FrameLayout container;

  public ViewStubContainerBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 2 is the array size, enough for the container at index 0 and the stub at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ViewStubContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, new ViewStubProxy((ViewStub) bindings[1])
        );
    // Links the proxy back to this binding so the stub's inflated layout can be tied to it.
    viewStub.setContainingBinding(this);
    container = (FrameLayout) bindings[0];
    container.setTag(null);
    // The root's tag is cleared on the line before, and setRootTag then stores this binding on the
    // root.
    setRootTag(root);
    // Sets the dirty flag to 1 so the first executeBindings pass runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The flag is only read and written inside synchronized(this) blocks, which keeps this
        // method, hasPendingBindings and executeBindings consistent across threads.
        mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
            // Before the stub is inflated, getBinding() is null and nothing is forwarded; clearing
            // the flags still marks this binding as up to date.
            if (this.viewStub.getBinding() != null) {
                executeBindingsOn(viewStub.getBinding());
            }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
