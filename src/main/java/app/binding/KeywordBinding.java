/*
 * Inflates the keyword editor and looks up six views, one of them an included layout that is
 * wrapped by BannerItemBinding.bind before the rest are checked. The first id missing ends the
 * lookup with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cem.admodule.manager.CustomNativeView;
import com.example.appgame.R;

/**
 * The keyword editor of a custom deck; banner is the generate-keywords button.
 */
public final class KeywordBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BannerItemBinding banner;

  public final ImageView btnBack;

  public final TextView btnDone;

  public final CustomNativeView cluNative;

  public final EditText etKeyword;

  public final RecyclerView recyclerView;

  public KeywordBinding(ConstraintLayout rootView, BannerItemBinding banner, ImageView btnBack,
      TextView btnDone, CustomNativeView cluNative, EditText etKeyword, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.cluNative = cluNative;
    this.etKeyword = etKeyword;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static KeywordBinding inflate(LayoutInflater inflater) {
    // Goes through bind with a null parent, so the root gets no parent layout params and is not
    // attached.
    return bind(inflater.inflate(R.layout.dialog_keyword, null, false));
  }

  public static KeywordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // Only the include's root is found here; its inner views are checked by the nested bind.
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      // Runs before btnBack is looked up, so a missing image or tvContentButton inside the include
      // throws from BannerItemBinding with that inner id, even if outer views are also missing;
      // the include's root must also be a ConstraintLayout.
      BannerItemBinding banner = BannerItemBinding.bind(bannerView);
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }
      id = R.id.cluNative;
      // The generic lookup casts on assignment, so a view of another type under this id throws
      // ClassCastException, not the missing-view error.
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }
      id = R.id.etKeyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new KeywordBinding((ConstraintLayout) rootView, banner, btnBack, btnDone, cluNative,
          etKeyword, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
