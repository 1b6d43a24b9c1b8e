package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {
  /**
   * Assigned once in the static block, and always 0.
   */
  public static final int DEFAULT_VALUE;

  public final ImageView imageView;

  public final TextView textView;

  public final WebView webView;

  public WebContentBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, TextView textView, WebView webView) {
    // The Object cast selects the untyped-component super constructor. The 0 is the count of
    // observed fields, so no field listeners get registered.
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textView = textView;
    this.webView = webView;
  }

  static {
    DEFAULT_VALUE = 0;
  }

}
