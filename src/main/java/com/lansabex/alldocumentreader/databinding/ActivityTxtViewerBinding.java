/*
 * Ties the text viewer screen's layout to typed fields: a scrollable text view, a share icon, a
 * progress bar and a search bar with an input field and forward, backward, search and close
 * buttons. inflate builds the tree and bind then checks all thirteen required children, one after
 * another, before any binding exists. A single missing child aborts bind with a
 * NullPointerException naming it, so code holding a binding can use every field without null
 * checks.
 */
package com.lansabex.alldocumentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansabex.alldocumentreader.R;

/**
 * Only the root is private, exposed through getRoot; the other thirteen references are public and
 * final, fixed by the constructor.
 */
public final class ActivityTxtViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageButton searchBackwardButton;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final ImageButton searchClose;

  @NonNull
  public final ImageButton searchForwardButton;

  @NonNull
  public final TextView txtCode;

  private ActivityTxtViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adViewContainer, @NonNull EditText edtSearch,
      @NonNull TextView headerTitleText, @NonNull ImageView imgShare, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlToolbar, @NonNull ScrollView scrollView,
      @NonNull ImageButton searchBackwardButton, @NonNull LinearLayout searchBar,
      @NonNull ImageButton searchButton, @NonNull ImageButton searchClose,
      @NonNull ImageButton searchForwardButton, @NonNull TextView txtCode) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.edtSearch = edtSearch;
    this.headerTitleText = headerTitleText;
    this.imgShare = imgShare;
    this.progress = progress;
    this.rlToolbar = rlToolbar;
    this.scrollView = scrollView;
    this.searchBackwardButton = searchBackwardButton;
    this.searchBar = searchBar;
    this.searchButton = searchButton;
    this.searchClose = searchClose;
    this.searchForwardButton = searchForwardButton;
    this.txtCode = txtCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxtViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attach, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxtViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the layout params come from it even though attach is false here; the
    // flag only decides whether addView runs, and true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_txt_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxtViewerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order of field name, and id is set just before each one, so the first absent
    // child decides the message; with both img_share and txt_code missing, the error names
    // img_share and txt_code is never searched.
    missingId: {
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.header_title_text;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_backward_button;
      ImageButton searchBackwardButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBackwardButton == null) {
        break missingId;
      }

      // Ordering follows field names, not id strings, which is why searchBar sits between the
      // backward and plain search buttons.
      id = R.id.searchBar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchClose;
      ImageButton searchClose = ViewBindings.findChildViewById(rootView, id);
      if (searchClose == null) {
        break missingId;
      }

      id = R.id.search_forward_button;
      ImageButton searchForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (searchForwardButton == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all thirteen lookups succeed, so a wrong
      // root type surfaces as ClassCastException, not as a missing-view error.
      return new ActivityTxtViewerBinding((RelativeLayout) rootView, adViewContainer, edtSearch,
          headerTitleText, imgShare, progress, rlToolbar, scrollView, searchBackwardButton,
          searchBar, searchButton, searchClose, searchForwardButton, txtCode);
    }
    // getResourceName turns the stored id into its full resource name, giving a readable message
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
