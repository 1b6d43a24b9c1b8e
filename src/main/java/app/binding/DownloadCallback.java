/*
 * One holder with two exclusive shapes chosen by constructor: the view form fills variant,
 * rootView and content, and the second form fills only context and input, leaving variant 0.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds either a two-view row (variant 1 the home banner row with its pager, variant 2 the result
 * word row with its text) or a word file being read (context and input).
 */
public final class DownloadCallback implements ViewBinding {
  public final int variant;

  public final Object rootView;

  public final Object content;

  public final Object context;

  public final Object input;

  public DownloadCallback(int variant, ConstraintLayout rootView, View content) {
    this.variant = variant;
    this.rootView = rootView;
    this.content = content;
    this.context = null;
    this.input = null;
  }

  public DownloadCallback(Object context, Object input) {
    this.variant = 0;
    this.rootView = null;
    this.content = null;
    this.context = context;
    this.input = input;
  }

  public Object getQuestionText() {
    return content;
  }

  @Override
  public final View getRoot() {
    // For the context-and-input form rootView is null, so this returns null rather than a view.
    return (View) rootView;
  }
}
