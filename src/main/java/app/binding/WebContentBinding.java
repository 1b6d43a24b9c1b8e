/*
 * Abstract data binding for the dialog_web_content layout, holding a back image, a title text and
 * a WebView. inflate inflates the layout with no parent and passes the root to bind. bind checks
 * btnBack, tvTitle and webView in that order and throws naming the first one missing; otherwise it
 * returns a WebContentBindingImpl built with a null DataBindingComponent. The root is stored
 * through ViewDataBinding and is not cast to any layout type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.example.appgame.R;

public abstract class WebContentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView imageView;

  public final TextView textView;

  public final WebView webView;

  public WebContentBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, TextView textView, WebView webView) {
    // 0 declares no observed local fields for ViewDataBinding to track.
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textView = textView;
    this.webView = webView;
  }

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageView getBtnBack() {
    return imageView;
  }

  public static WebContentBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_web_content, null, false));
  }

  public static WebContentBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each search so that, after a break, it names the first of the three views
      // not found.
      id = R.id.btnBack;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      // Unlike the view bindings in this package, the root is passed as a plain View, so any root
      // type is accepted.
      return new WebContentBindingImpl(null, rootView, imageView, textView, webView);
    }
    // getResourceName converts the id left by the failed check into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
