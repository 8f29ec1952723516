/*
 * Ties the HTML reader screen's layout to typed fields for its web view, progress bar, toolbar and
 * code views. inflate creates the view tree, and bind walks the eight required children in a fixed
 * order, returning a binding only when every one is found. Any missing child ends the walk with a
 * NullPointerException naming that child's resource, so callers never receive a half-filled
 * binding.
 */
package com.lansabex.alldocumentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Every field is final and set once by the private constructor, so the references cannot be
 * swapped after bind returns.
 */
public final class ActivityHtmlReaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final WebView webView;

  private ActivityHtmlReaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adViewContainer, @NonNull ImageButton btnBack,
      @NonNull TextView headerTitleText, @NonNull ImageView imgCode, @NonNull ProgressBar progress,
      @NonNull RelativeLayout toolBar, @NonNull TextView txtCode, @NonNull WebView webView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnBack = btnBack;
    this.headerTitleText = headerTitleText;
    this.imgCode = imgCode;
    this.progress = progress;
    this.toolBar = toolBar;
    this.txtCode = txtCode;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the inflated root the parent's layout parameters
    // without adding it yet; the flag then decides whether addView runs, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_html_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlReaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for every failed lookup: id is assigned just before each
    // search, so after a break it still holds the failing id. If both imgCode and webView were
    // missing, the message would name imgCode, because it is checked first.
    missingId: {
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.header_title_text;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.imgCode;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      return new ActivityHtmlReaderBinding((RelativeLayout) rootView, adViewContainer, btnBack,
          headerTitleText, imgCode, progress, toolBar, txtCode, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
