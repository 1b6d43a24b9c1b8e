/*
 * Holds the landing screen's views and an int variant, all handed in at construction; getRoot
 * returns the root layout as the binding's root view.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The notification landing screen: a text and an action button.
 */
public final class ScreenBinding implements ViewBinding {
  /**
   * Stored as given; nothing in this class reads it.
   */
  public final int variant;

  public final ConstraintLayout rootLayout;

  public final Button actionButton;

  public final TextView textView;

  public ScreenBinding(ConstraintLayout rootLayout, Button actionButton, int variant,
      TextView textView) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
