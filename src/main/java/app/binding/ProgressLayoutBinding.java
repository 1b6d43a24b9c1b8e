package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.appgame.customview.CircularProgressView;

/**
 * Three fields share the ConstraintLayout type. Only rootView is what getRoot returns, not
 * contentLayout or footerLayout.
 */
public final class ProgressLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final CircularProgressView progressView;

  /**
   * Three parameters share a type, so a swapped pair still compiles. Arguments are stored as
   * given, with no null checks.
   */
  public ProgressLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      CircularProgressView progressView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.progressView = progressView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
