/*
 * Holds the dialog_select_file layout's RelativeLayout root together with a Button, a LinearLayout
 * and four TextViews, each resolved once by id. Callers either inflate the layout, optionally
 * attaching it to a parent, or hand an existing tree to bind. Both routes run the same ordered
 * lookups, and the first absent child aborts construction with a named error. After construction
 * the fields are final, and getRoot exposes the root.
 */
package com.sysafen.reader.all.docs.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.reader.all.docs.viewer.R;

@SuppressWarnings("ALL")
public final class DialogSelectFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSelectFile;

  @NonNull
  public final LinearLayout lllInput;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConvert;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Four adjacent TextView parameters share one type, so a reordering mistake compiles silently;
   * the order here must match the call in bind.
   */
  private DialogSelectFileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSelectFile,
      @NonNull LinearLayout lllInput, @NonNull TextView txtCancel, @NonNull TextView txtConvert,
      @NonNull TextView txtFileName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSelectFile = btnSelectFile;
    this.lllInput = lllInput;
    this.txtCancel = txtCancel;
    this.txtConvert = txtConvert;
    this.txtFileName = txtFileName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done by the explicit addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Six lookups run in this order and stop at the first failure. For example, if
    // btn_select_file, lll_input and txt_cancel are found but txt_convert is not, id is
    // R.id.txt_convert when control breaks to the throw, and txt_fileName and txt_title stay
    // unsearched.
    missingId: {
      id = R.id.btn_select_file;
      Button btnSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFile == null) {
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

      id = R.id.txt_convert;
      TextView txtConvert = ViewBindings.findChildViewById(rootView, id);
      if (txtConvert == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case spelling, while the field is named txtFileName;
      // renaming the id in the layout requires changing this reference.
      id = R.id.txt_fileName;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only once all six children are non-null; the cast then throws ClassCastException
      // if the root is not a RelativeLayout.
      return new DialogSelectFileBinding((RelativeLayout) rootView, btnSelectFile, lllInput,
          txtCancel, txtConvert, txtFileName, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
