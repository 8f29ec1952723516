/*
 * Binds the thirteen named views of the webview layout to typed fields: a WebView, a header text,
 * print and share images, a progress bar, an ad container, and a search bar with its text field
 * and its search, forward, backward and close buttons. inflate builds the tree from
 * R.layout.webview and hands the root to bind. bind looks up twelve children by id in a fixed
 * order and stops at the first one not found, throwing a NullPointerException with that id's
 * resource name. The root RelativeLayout is exposed both through getRoot and as the public
 * activityRoot field, which refer to the same view.
 */
package com.lansabex.alldocumentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansabex.alldocumentreader.R;

/**
 * Each public field is final and set once in the private constructor, so a binding keeps the views
 * found when bind ran; nothing reassigns them later.
 */
public final class WebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityRoot;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final ImageView imgPrint;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ProgressBar progressBar;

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
  public final WebView webView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private WebviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityRoot,
      @NonNull LinearLayout adViewContainer, @NonNull EditText edtSearch,
      @NonNull TextView headerTitleText, @NonNull ImageView imgPrint, @NonNull ImageView imgShare,
      @NonNull ProgressBar progressBar, @NonNull ImageButton searchBackwardButton,
      @NonNull LinearLayout searchBar, @NonNull ImageButton searchButton,
      @NonNull ImageButton searchClose, @NonNull ImageButton searchForwardButton,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.adViewContainer = adViewContainer;
    this.edtSearch = edtSearch;
    this.headerTitleText = headerTitleText;
    this.imgPrint = imgPrint;
    this.imgShare = imgShare;
    this.progressBar = progressBar;
    this.searchBackwardButton = searchBackwardButton;
    this.searchBar = searchBar;
    this.searchButton = searchButton;
    this.searchClose = searchClose;
    this.searchForwardButton = searchForwardButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToParent false lets the inflater create layout params for
    // the root and still return the root itself; had true been passed, the parent would be
    // returned and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // activityRoot needs no lookup because it is the root; the cast throws ClassCastException
      // before any search if the layout root is not a RelativeLayout.
      RelativeLayout activityRoot = (RelativeLayout) rootView;

      // Order matters only for error reporting: with several views absent, the exception names the
      // first id in this sequence; for example, with both edtSearch and webView missing, it
      // reports edtSearch.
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

      id = R.id.img_print;
      ImageView imgPrint = ViewBindings.findChildViewById(rootView, id);
      if (imgPrint == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_backward_button;
      ImageButton searchBackwardButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBackwardButton == null) {
        break missingId;
      }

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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebviewBinding((RelativeLayout) rootView, activityRoot, adViewContainer, edtSearch,
          headerTitleText, imgPrint, imgShare, progressBar, searchBackwardButton, searchBar,
          searchButton, searchClose, searchForwardButton, webView);
    }
    // id still holds the value assigned just before the failed lookup, so the name resolved here
    // is exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
