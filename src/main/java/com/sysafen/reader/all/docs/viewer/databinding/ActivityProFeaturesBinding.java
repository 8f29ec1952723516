/*
 * Binds the activity_pro_features layout to typed fields. inflate inflates the layout and hands
 * the root to bind, which looks up both buttons by id and builds the binding only when both are
 * found. A missing view ends in a NullPointerException that names the id's resource, so a layout
 * change shows up at inflation rather than later at a click.
 */
package com.sysafen.reader.all.docs.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.reader.all.docs.viewer.R;

/**
 * Typed handles to the two buttons of the activity_pro_features layout, whose root is a
 * RelativeLayout.
 */
public final class ActivityProFeaturesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConvertDoc;

  @NonNull
  public final Button btnMakeDoc;

  private ActivityProFeaturesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConvertDoc, @NonNull Button btnMakeDoc) {
    this.rootView = rootView;
    this.btnConvertDoc = btnConvertDoc;
    this.btnMakeDoc = btnMakeDoc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters. The root is
    // added by hand afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pro_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProFeaturesBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first view that was missing.
    int id;
    missingId: {
      id = R.id.btn_convert_doc;
      Button btnConvertDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnConvertDoc == null) {
        break missingId;
      }

      id = R.id.btn_make_doc;
      Button btnMakeDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeDoc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityProFeaturesBinding((RelativeLayout) rootView, btnConvertDoc, btnMakeDoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
