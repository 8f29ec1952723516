/*
 * Binds the dialog_rate layout: it inflates the tree or accepts one, looks up a LinearLayout, a
 * RatingBar and two TextViews by id, and keeps them with the RelativeLayout root in final fields.
 * inflate always delegates to bind, so both entry points apply the same all-or-nothing check. A
 * missing child raises NullPointerException carrying its resource name, never a partially filled
 * object.
 */
package com.sysafen.reader.all.docs.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.reader.all.docs.viewer.R;

@SuppressWarnings("ALL")
public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView txtLater;

  @NonNull
  public final TextView txtRatus;

  /**
   * Only bind calls this, so every argument has already been checked to be non-null.
   */
  private DialogRateBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llList,
      @NonNull RatingBar rating, @NonNull TextView txtLater, @NonNull TextView txtRatus) {
    this.rootView = rootView;
    this.llList = llList;
    this.rating = rating;
    this.txtLater = txtLater;
    this.txtRatus = txtRatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets the parent shape layout params
    // without the inflater returning the parent instead of the root.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // If ll_list and rating are found but txt_later is missing, id holds R.id.txt_later at the
    // break, so the message names it and txt_ratus is skipped.
    missingId: {
      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.txt_later;
      TextView txtLater = ViewBindings.findChildViewById(rootView, id);
      if (txtLater == null) {
        break missingId;
      }

      id = R.id.txt_ratus;
      TextView txtRatus = ViewBindings.findChildViewById(rootView, id);
      if (txtRatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the bound tree is not a
      // RelativeLayout, even though all children matched.
      return new DialogRateBinding((RelativeLayout) rootView, llList, rating, txtLater, txtRatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal for a missing view; its message is the fixed prefix
    // followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
