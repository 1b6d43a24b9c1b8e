/*
 * Holds every view of the settings dialog, so the screen reads and changes them through fields:
 * three SwitchCompat toggles, the tappable text rows, the add and minus image buttons, the back
 * button and a duration text. The constructor stores the views, and getRoot returns the
 * ConstraintLayout as the dialog's root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * The settings dialog. The ctl* fields are the tappable rows (how to play, language, rate us,
 * privacy, terms), each a single text view.
 */
public final class SettingsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView btnAdd;

  public final AppCompatImageView btnBack;

  public final ImageView btnMinus;

  public final AppCompatTextView ctlHowToPlay;

  public final AppCompatTextView ctlLanguage;

  public final AppCompatTextView ctlPrivacy;

  public final AppCompatTextView ctlRateUs;

  public final AppCompatTextView ctlTerm;

  public final AppCompatImageView languageIcon;

  /**
   * Unlike the home row's binding, the scroll view here is not the root; it is a separate view
   * inside the ConstraintLayout.
   */
  public final NestedScrollView scrollView;

  /**
   * Each toggle keeps its own checked state, so music, effects and vibration must be read or set
   * one by one.
   */
  public final SwitchCompat switchMusic;

  public final SwitchCompat switchEffect;

  public final SwitchCompat switchVibrate;

  public final TextView durationText;

  /**
   * Arguments are taken in field order and stored unchanged; swapping two of the same type, such
   * as two ctl rows, compiles without error.
   */
  public SettingsBinding(ConstraintLayout rootView, ImageView btnAdd, AppCompatImageView btnBack,
      ImageView btnMinus, AppCompatTextView ctlHowToPlay, AppCompatTextView ctlLanguage,
      AppCompatTextView ctlPrivacy, AppCompatTextView ctlRateUs, AppCompatTextView ctlTerm,
      AppCompatImageView languageIcon, NestedScrollView scrollView, SwitchCompat switchMusic,
      SwitchCompat switchEffect, SwitchCompat switchVibrate, TextView durationText) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnMinus = btnMinus;
    this.ctlHowToPlay = ctlHowToPlay;
    this.ctlLanguage = ctlLanguage;
    this.ctlPrivacy = ctlPrivacy;
    this.ctlRateUs = ctlRateUs;
    this.ctlTerm = ctlTerm;
    this.languageIcon = languageIcon;
    this.scrollView = scrollView;
    this.switchMusic = switchMusic;
    this.switchEffect = switchEffect;
    this.switchVibrate = switchVibrate;
    this.durationText = durationText;
  }

  @Override
  public final View getRoot() {
    // Returns the ConstraintLayout, not scrollView, so the whole dialog is attached.
    return rootView;
  }
}
