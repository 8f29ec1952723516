/*
 * Ties the CSV viewer screen's layout to typed fields: inflate builds the view tree and then calls
 * bind, which looks up every required child by id and fails fast if one is absent. The resulting
 * object holds only these references, so it can be built from a fresh inflation or from a root the
 * caller already has.
 */
package com.lansabex.alldocumentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansabex.alldocumentreader.R;
import com.lansabex.alldocumentreader.widgets.tableview.TableView;

/**
 * The root layout doubles as activityRoot, so both fields point at the same RelativeLayout.
 */
public final class ActivityCsvViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityRoot;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final TableView tableview;

  private ActivityCsvViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRoot, @NonNull LinearLayout adViewContainer,
      @NonNull TextView headerTitleText, @NonNull ImageView imgBack, @NonNull ImageView imgOption,
      @NonNull TableView tableview) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.adViewContainer = adViewContainer;
    this.headerTitleText = headerTitleText;
    this.imgBack = imgBack;
    this.imgOption = imgOption;
    this.tableview = tableview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCsvViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCsvViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent's layout parameters apply while
    // leaving the add step to the flag below; a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_csv_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCsvViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first missing view; for example, a missing header_title_text stops the checks before
    // img_back is tried.
    missingId: {
      // The cast throws ClassCastException if the root is not a RelativeLayout, before any child
      // is looked up.
      RelativeLayout activityRoot = (RelativeLayout) rootView;

      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.header_title_text;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_option;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.tableview;
      TableView tableview = ViewBindings.findChildViewById(rootView, id);
      if (tableview == null) {
        break missingId;
      }

      return new ActivityCsvViewerBinding((RelativeLayout) rootView, activityRoot, adViewContainer,
          headerTitleText, imgBack, imgOption, tableview);
    }
    // The numeric id is turned into its resource name so the exception text says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
