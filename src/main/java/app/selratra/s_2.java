package app.selratra;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.appgame.R;

import java.util.ArrayList;

import binary.AnnotationArrayArgumentVisitor;
import common.AnnotationLoader;
import names.Name;

/**
 * One binding for several layouts: c_3 is the root, d the image (deck preview, language flag or
 * close button), f_3 and g the texts or the native ad view. variant 0 deck card, 1 search deck
 * card, 2 language row, 22 full-screen native dialog.
 */
public final class s_2 implements ViewBinding, AnnotationArrayArgumentVisitor {
  public final int variant;

  public final Object c_3;

  public final Object d;

  public final Object f_3;

  public final Object g;

  /**
   * The visitor of an array argument of parent's annotation: c_3 the loader, d the argument's
   * name, f_3 the parent visitor and g the collected elements.
   */
  public s_2(AnnotationLoader loader, Name name, Object parent) {
    // −1 matches none of the layout variants, which marks the instance as a visitor.
    this.variant = -1;
    this.c_3 = loader;
    this.d = name;
    this.f_3 = parent;
    // Each visitor gets its own empty list, so elements collected for one argument are never
    // shared.
    this.g = new ArrayList<Object>();
  }

  /**
   * The fields keep the views as plain Objects, so readers must cast them back to their view
   * types.
   */
  public s_2(ConstraintLayout c_3, View d, View f_3, View g, int variant) {
    this.variant = variant;
    this.c_3 = c_3;
    this.d = d;
    this.f_3 = f_3;
    this.g = g;
  }

  @Override
  public final View getRoot() {
    // Throws ClassCastException on a visitor instance, whose c_3 is the loader.
    return (View) c_3;
  }

  /**
   * The deck card: preview image and name.
   */
  public static s_2 H(LayoutInflater inflater, ViewGroup parent) {
    // Inflated without attaching; parent only supplies the layout parameters.
    return bind(inflater.inflate(R.layout.item_deck_card, parent, false), R.id.imgPreview, 0);
  }

  /**
   * The language row: flag and name.
   */
  public static s_2 I(LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater.inflate(R.layout.item_language, parent, false), R.id.imgFlag, 2);
  }

  /**
   * g is always null for bindings made here, because only the image and tvName are required.
   */
  private static s_2 bind(View rootView, int imageId, int variant) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, with id still
    // naming the view that was missing.
    missingId: {
      id = imageId;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      // id is reassigned before each lookup so that the error reports whichever view was absent.
      id = R.id.tvName;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      return new s_2((ConstraintLayout) rootView, image, name, null, variant);
    }
    // getResourceName gives the package-qualified name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
