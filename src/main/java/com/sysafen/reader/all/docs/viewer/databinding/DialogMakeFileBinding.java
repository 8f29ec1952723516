/*
 * Inflates the dialog_make_file layout, or wraps a tree that is already inflated, and keeps final
 * typed references to its RelativeLayout root and five child views, so callers reach them without
 * repeated lookups. Both inflate overloads go through bind, which finds every child by id before
 * calling the private constructor. An instance therefore exists only when all five views were
 * found.
 */
package com.sysafen.reader.all.docs.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.reader.all.docs.viewer.R;

@SuppressWarnings("ALL")
public final class DialogMakeFileBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final LinearLayout lllInput;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCreate;

  @NonNull
  public final TextView txtTitle;

  private DialogMakeFileBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtName,
      @NonNull LinearLayout lllInput, @NonNull TextView txtCancel, @NonNull TextView txtCreate,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.lllInput = lllInput;
    this.txtCancel = txtCancel;
    this.txtCreate = txtCreate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakeFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params and the
    // view is added separately below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_make_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakeFileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks past the return to the throw, with id still holding the view that was
    // not found. For example, if edt_name and lll_input exist but txt_cancel does not, the message
    // names txt_cancel, and txt_create and txt_title are never looked up.
    missingId: {
      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.lll_input;
      LinearLayout lllInput = ViewBindings.findChildViewById(rootView, id);
      if (lllInput == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_create;
      TextView txtCreate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException here, after all children were found.
      return new DialogMakeFileBinding((RelativeLayout) rootView, edtName, lllInput, txtCancel,
          txtCreate, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
