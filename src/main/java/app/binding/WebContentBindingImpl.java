/*
 * Concrete binding returned by WebContentBinding.bind. It has no variables to apply and no
 * expressions to evaluate, so its binding cycle only manages the dirty flag: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports whether it is set, and executeBindings clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.example.appgame.R;

public final class WebContentBindingImpl extends WebContentBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.webView, 3);
  }

  public WebContentBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView imageView, TextView textView, WebView webView) {
    // invalidateAll is not called here, so mDirtyFlags keeps its default 0 and hasPendingBindings
    // returns false until invalidateAll is called.
    super(bindingComponent, root, imageView, textView, webView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The flag is written under synchronized(this), matching the locked reads in
        // hasPendingBindings and the clear in executeBindings.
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
    // Returning false means no observed field change ever triggers a rebind, consistent with zero
    // local fields passed to the superclass.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // With no views bound to expressions, clearing the flag is all a binding pass does.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
