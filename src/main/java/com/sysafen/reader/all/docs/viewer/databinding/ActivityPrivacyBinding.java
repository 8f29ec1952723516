/*
 * Wraps the activity_privacy layout, a RelativeLayout root with accept and decline buttons, a
 * card, an image, a toolbar and a text view, as typed fields. bind resolves the six ids, from
 * btn_accept through txtPrivacy, in turn. It then either builds the binding or throws a
 * NullPointerException with the name of the first missing id. The inflate overloads inflate
 * detached and then call bind.
 */
package com.sysafen.reader.all.docs.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.reader.all.docs.viewer.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to btn_accept. No click handling is set here, so the field is only a reference to the
   * view.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgPrivacy;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView txtPrivacy;

  /**
   * Private and reached only from bind, so none of these arguments can be null.
   */
  private ActivityPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnDecline, @NonNull CardView cardView, @NonNull ImageView imgPrivacy,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView txtPrivacy) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.cardView = cardView;
    this.imgPrivacy = imgPrivacy;
    this.rlToolbar = rlToolbar;
    this.txtPrivacy = txtPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the returned view is the layout root that bind
    // searches and casts.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    // parent must be non-null here; a null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      Button btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_privacy;
      ImageView imgPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      // The id txtPrivacy is already in camel case, so the field keeps the same spelling, unlike
      // btn_accept, which becomes btnAccept.
      id = R.id.txtPrivacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a RelativeLayout fails on
      // this cast.
      return new ActivityPrivacyBinding((RelativeLayout) rootView, btnAccept, btnDecline, cardView,
          imgPrivacy, rlToolbar, txtPrivacy);
    }
    // Uses the id from whichever lookup broke out of the block, so only the first absent view is
    // named even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
