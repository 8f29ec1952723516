/*
 * Binds the activity_create_doc layout to typed fields for five required views under a
 * RelativeLayout root. inflate builds the tree and hands its root to bind. bind looks up each view
 * by ID in a fixed order and builds the binding only when all of them are present; otherwise it
 * throws with the resource name of the first one missing. All fields are final, so a binding
 * cannot be repointed at other views after it is built.
 */
package com.sysafen.reader.all.docs.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysafen.reader.all.docs.viewer.R;

public final class ActivityCreateDocBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final FloatingActionButton btnAddNew;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView txtNofile;

  private ActivityCreateDocBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adViewContainer, @NonNull FloatingActionButton btnAddNew,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView txtNofile) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnAddNew = btnAddNew;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.txtNofile = txtNofile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateDocBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root, which bind relies on.
    // The parent, when given, only shapes layout parameters until addView runs.
    View root = inflater.inflate(R.layout.activity_create_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateDocBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the error names
      // ad_view_container before the others.
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btn_add_new;
      FloatingActionButton btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.txtNofile;
      TextView txtNofile = ViewBindings.findChildViewById(rootView, id);
      if (txtNofile == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top element to be a RelativeLayout.
      return new ActivityCreateDocBinding((RelativeLayout) rootView, adViewContainer, btnAddNew,
          recyclerView, rlToolbar, txtNofile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the ID's full name. For example, a
    // layout without the list view fails with a message ending in id/recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
