/*
 * Turns the dialog_permission layout into an object holding its RelativeLayout root and four
 * TextView children, each found once by id. Inflation and binding are split: inflate builds the
 * tree and optionally attaches it, then bind checks that every required child exists before the
 * private constructor stores them. Callers use the public final fields directly and getRoot for
 * the whole tree.
 */
package com.sysafen.reader.all.docs.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.reader.all.docs.viewer.R;

@SuppressWarnings("ALL")
public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtAllow;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtNot;

  @NonNull
  public final TextView txtQq;

  /**
   * The four TextView parameters share a type, so a swapped argument order still compiles; the
   * order must match bind's call.
   */
  private DialogPermissionBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtAllow,
      @NonNull TextView txtNo, @NonNull TextView txtNot, @NonNull TextView txtQq) {
    this.rootView = rootView;
    this.txtAllow = txtAllow;
    this.txtNo = txtNo;
    this.txtNot = txtNot;
    this.txtQq = txtQq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here, and attaching happens manually
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first one missing. If txt_allow and txt_no are
    // found but txt_not is not, id equals R.id.txt_not when the break jumps to the throw, and
    // txt_qq is never searched.
    missingId: {
      id = R.id.txt_allow;
      TextView txtAllow = ViewBindings.findChildViewById(rootView, id);
      if (txtAllow == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_not;
      TextView txtNot = ViewBindings.findChildViewById(rootView, id);
      if (txtNot == null) {
        break missingId;
      }

      id = R.id.txt_qq;
      TextView txtQq = ViewBindings.findChildViewById(rootView, id);
      if (txtQq == null) {
        break missingId;
      }

      return new DialogPermissionBinding((RelativeLayout) rootView, txtAllow, txtNo, txtNot, txtQq);
    }
    // getResourceName turns the numeric id into a readable name for the message; it throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
