/*
 * Inflates the deck card layout without attaching it and wraps its root; no child view is looked
 * up, so nothing can be reported missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.appgame.R;

/**
 * The plain deck card; it has no child views to look up.
 */
public final class DeckItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public DeckItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DeckItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_deck, parent, false);
    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new DeckItemBinding((ConstraintLayout) root);
  }
}
