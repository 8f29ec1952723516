/*
 * Ties the print-to-PDF screen's layout to typed fields, including a web view, progress bar, save
 * button and a nested header binding. inflate creates the tree and hands it to bind, which checks
 * each required child in turn. The header child is wrapped by LayoutHeaderBinding, so its inner
 * views are reached through the header field.
 */
package com.lansabex.alldocumentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansabex.alldocumentreader.R;
import com.lansabex.alldocumentreader.manageui.CustomButton;
import com.lansabex.alldocumentreader.manageui.CustomFrameLayout;
import com.lansabex.alldocumentreader.manageui.RoundCornerFrameLay;

public final class ActivityPrintPdfBinding implements ViewBinding {
  @NonNull
  private final RoundCornerFrameLay rootView;

  @NonNull
  public final RoundCornerFrameLay activityRoot;

  @NonNull
  public final CustomFrameLayout appToolbar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomButton btnSaveAsPDF;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private ActivityPrintPdfBinding(@NonNull RoundCornerFrameLay rootView,
      @NonNull RoundCornerFrameLay activityRoot, @NonNull CustomFrameLayout appToolbar,
      @NonNull LinearLayout bottomLayout, @NonNull CustomButton btnSaveAsPDF,
      @NonNull LayoutHeaderBinding header, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.appToolbar = appToolbar;
    this.bottomLayout = bottomLayout;
    this.btnSaveAsPDF = btnSaveAsPDF;
    this.header = header;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RoundCornerFrameLay getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding to it happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_print_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast up front and reused as activityRoot; a root of any other type throws
      // ClassCastException before the child checks.
      RoundCornerFrameLay activityRoot = (RoundCornerFrameLay) rootView;

      id = R.id.appToolbar;
      CustomFrameLayout appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnSaveAsPDF;
      CustomButton btnSaveAsPDF = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAsPDF == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is fetched as a plain View and must be present before it is wrapped; a null
      // here breaks out with the header id like any other missing child.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is created before progress_bar and webView are looked up, so its work
      // is done even when a later lookup then breaks out and the binding is discarded.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPrintPdfBinding((RoundCornerFrameLay) rootView, activityRoot, appToolbar,
          bottomLayout, btnSaveAsPDF, binding_header, progressBar, webView);
    }
    // On any break, id still holds the id checked last, which is the missing one, and its resource
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
