/*
 * Wraps the activity_other_format layout, a RelativeLayout root holding an ad container, a
 * toolbar, two LinearLayouts and four format cards, and keeps each one as a typed field. Both
 * inflate overloads end in bind. bind checks the eight ids in declaration order and throws a
 * NullPointerException naming the first one that is absent, so a built binding never holds null.
 */
package com.sysafen.reader.all.docs.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.reader.all.docs.viewer.R;

public final class ActivityOtherFormatBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view to RelativeLayout only after every lookup succeeds, so
   * a root of another type passes all the checks and then fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adViewContainer;

  /**
   * The four card fields map one to one to the ids card_css, card_html, card_json and card_php.
   */
  @NonNull
  public final CardView cardCss;

  @NonNull
  public final CardView cardHtml;

  @NonNull
  public final CardView cardJson;

  @NonNull
  public final CardView cardPhp;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final LinearLayout top1;

  @NonNull
  public final LinearLayout top2;

  /**
   * Only bind calls this, and only after checking every argument against null.
   */
  private ActivityOtherFormatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adViewContainer, @NonNull CardView cardCss, @NonNull CardView cardHtml,
      @NonNull CardView cardJson, @NonNull CardView cardPhp, @NonNull RelativeLayout rlToolbar,
      @NonNull LinearLayout top1, @NonNull LinearLayout top2) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.cardCss = cardCss;
    this.cardHtml = cardHtml;
    this.cardJson = cardJson;
    this.cardPhp = cardPhp;
    this.rlToolbar = rlToolbar;
    this.top1 = top1;
    this.top2 = top2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so the returned view is the layout root rather than
    // the parent, which is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_other_format, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherFormatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Leaving this block by break means a lookup failed; the return inside it is the only success
    // path.
    missingId: {
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.card_css;
      CardView cardCss = ViewBindings.findChildViewById(rootView, id);
      if (cardCss == null) {
        break missingId;
      }

      id = R.id.card_html;
      CardView cardHtml = ViewBindings.findChildViewById(rootView, id);
      if (cardHtml == null) {
        break missingId;
      }

      id = R.id.card_json;
      CardView cardJson = ViewBindings.findChildViewById(rootView, id);
      if (cardJson == null) {
        break missingId;
      }

      id = R.id.card_php;
      CardView cardPhp = ViewBindings.findChildViewById(rootView, id);
      if (cardPhp == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.top1;
      LinearLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top2;
      LinearLayout top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      return new ActivityOtherFormatBinding((RelativeLayout) rootView, adViewContainer, cardCss,
          cardHtml, cardJson, cardPhp, rlToolbar, top1, top2);
    }
    // id still holds the identifier from the failed step. If card_json is absent, for example,
    // getResourceName expands it to the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
