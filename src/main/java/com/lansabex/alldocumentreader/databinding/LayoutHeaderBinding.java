/*
 * Binds the views of the layout_header layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and builds the immutable
 * binding. The root RelativeLayout is held twice, privately as rootView for getRoot and publicly
 * as headerLayout, so both refer to the same view. Lookups run in a fixed order, and the first
 * child not found stops binding with a NullPointerException that names that id.
 */
package com.lansabex.alldocumentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansabex.alldocumentreader.R;
import com.lansabex.alldocumentreader.manageui.CustomTextGradient;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CustomTextGradient headerTitleText;

  @NonNull
  public final LinearLayout llHeaderTextParent;

  private LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout descLayout,
      @NonNull RelativeLayout headerLayout, @NonNull CustomTextGradient headerTitleText,
      @NonNull LinearLayout llHeaderTextParent) {
    this.rootView = rootView;
    this.descLayout = descLayout;
    this.headerLayout = headerLayout;
    this.headerTitleText = headerTitleText;
    this.llHeaderTextParent = llHeaderTextParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent to produce layout params for the root,
    // but returns the layout's own root rather than the parent, so bind below receives the right
    // view; attaching is then done by hand.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.desc_layout;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      // The root itself serves as headerLayout, so no lookup is made here, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      id = R.id.header_title_text;
      CustomTextGradient headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.llHeaderTextParent;
      LinearLayout llHeaderTextParent = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderTextParent == null) {
        break missingId;
      }

      return new LayoutHeaderBinding((RelativeLayout) rootView, descLayout, headerLayout,
          headerTitleText, llHeaderTextParent);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
