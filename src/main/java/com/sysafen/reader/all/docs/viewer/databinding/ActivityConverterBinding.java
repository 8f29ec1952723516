/*
 * Binds the activity_converter layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up four required views by ID and fails on the first one absent. The
 * root must be a RelativeLayout, since bind casts it without checking. A returned binding
 * therefore never holds a null field.
 */
package com.sysafen.reader.all.docs.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysafen.reader.all.docs.viewer.R;

public final class ActivityConverterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout adslayout;

  @NonNull
  public final FloatingActionButton btnAddNew;

  @NonNull
  public final RelativeLayout rlToolbar;

  private ActivityConverterBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull RelativeLayout adslayout, @NonNull FloatingActionButton btnAddNew,
      @NonNull RelativeLayout rlToolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.adslayout = adslayout;
    this.btnAddNew = btnAddNew;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflation, so the parent only supplies layout parameters.
    // Passing true would make inflate return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_converter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConverterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.adView;
      // The lookup searches the views below rootView, not rootView itself.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adslayout;
      RelativeLayout adslayout = ViewBindings.findChildViewById(rootView, id);
      if (adslayout == null) {
        break missingId;
      }

      id = R.id.btn_add_new;
      FloatingActionButton btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      // All four views were found. A root that is not a RelativeLayout throws ClassCastException
      // at this cast.
      return new ActivityConverterBinding((RelativeLayout) rootView, adView, adslayout, btnAddNew,
          rlToolbar);
    }
    // The last ID assigned before the break is the missing one. getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
