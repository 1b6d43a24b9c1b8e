/*
 * Binds the video screen's back button, play icon, progress bar and surface view, looked up in
 * that order, throwing a NullPointerException that names the first id absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.appgame.R;

/**
 * The video player; surfaceView sits directly in the root ConstraintLayout.
 */
public final class PlayVideoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView btnBack;

  public final ImageView imgPlay;

  public final ProgressBar progressBar;

  public final SurfaceView surfaceView;

  public PlayVideoBinding(ConstraintLayout rootView, ImageView btnBack, ImageView imgPlay,
      ProgressBar progressBar, SurfaceView surfaceView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgPlay = imgPlay;
    this.progressBar = progressBar;
    this.surfaceView = surfaceView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PlayVideoBinding inflate(LayoutInflater inflater) {
    // Always routes through bind, with a null parent, so the root is unattached and has no parent
    // layout params.
    return bind(inflater.inflate(R.layout.activity_play_video, null, false));
  }

  public static PlayVideoBinding bind(View rootView) {
    int id;
    // A break leaves id at the failed lookup's value, which the message below turns into a
    // resource name.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.surfaceView;
      // A layout that puts another view type under this id fails with ClassCastException on
      // assignment rather than the missing-view error.
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }
      // Reached only when all four lookups return views.
      return new PlayVideoBinding((ConstraintLayout) rootView, btnBack, imgPlay, progressBar,
          surfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
