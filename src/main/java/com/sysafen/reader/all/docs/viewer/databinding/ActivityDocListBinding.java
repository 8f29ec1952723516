/*
 * Binds the activity_doc_list layout and exposes eight required views as final fields, among them
 * a list, a search box, a progress bar and toolbar text. A binding is built either through
 * inflate, which creates the tree, or through bind on an existing root. Either way, bind checks
 * every ID in turn before the private constructor runs, so a returned binding never holds a null
 * field. The root is kept private and reached only through getRoot.
 */
package com.sysafen.reader.all.docs.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.reader.all.docs.viewer.R;

public final class ActivityDocListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final ProgressBar myProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * This is the AndroidX SearchView. The typed lookup casts to it, so a platform SearchView at
   * this ID would throw ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView txtNofile;

  @NonNull
  public final TextView txtToolbar;

  private ActivityDocListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adViewContainer, @NonNull ImageView imgSort,
      @NonNull ProgressBar myProgress, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlToolbar, @NonNull SearchView searchView,
      @NonNull TextView txtNofile, @NonNull TextView txtToolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.imgSort = imgSort;
    this.myProgress = myProgress;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.searchView = searchView;
    this.txtNofile = txtNofile;
    this.txtToolbar = txtToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and bind receives the freshly inflated root
    // directly.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return this layout's root rather than the parent, which
    // the cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_doc_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The eight lookups run in a fixed order. With several views absent, the error names
      // whichever comes first, starting with ad_view_container.
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.myProgress;
      ProgressBar myProgress = ViewBindings.findChildViewById(rootView, id);
      if (myProgress == null) {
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

      id = R.id.search_view;
      // A view of another type at this ID fails in the generic cast with ClassCastException
      // instead of reaching the null check.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txtNofile;
      TextView txtNofile = ViewBindings.findChildViewById(rootView, id);
      if (txtNofile == null) {
        break missingId;
      }

      id = R.id.txt_toolbar;
      TextView txtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbar == null) {
        break missingId;
      }

      // The root is cast unchecked, so the layout's top element must be a RelativeLayout.
      return new ActivityDocListBinding((RelativeLayout) rootView, adViewContainer, imgSort,
          myProgress, recyclerView, rlToolbar, searchView, txtNofile, txtToolbar);
    }
    // The last ID assigned before the break identifies the missing view; getResourceName expands
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
