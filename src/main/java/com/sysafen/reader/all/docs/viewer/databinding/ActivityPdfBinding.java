/*
 * Wraps the activity_pdf layout, a RelativeLayout root with a toolbar, three image views, an ad
 * container and a PDFView, and keeps each as a typed field. The inflate overloads inflate
 * detached, optionally add the root to a parent, and pass it to bind. bind resolves the six ids in
 * order and throws a NullPointerException naming the first missing one.
 */
package com.sysafen.reader.all.docs.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.sysafen.reader.all.docs.viewer.R;

public final class ActivityPdfBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind only at the final step, after every child lookup has
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final ImageView imgDark;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgVertical;

  /**
   * Found by the id pdfView. If a view of another type carries that id, the assignment in bind
   * throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RelativeLayout rlToolbar;

  private ActivityPdfBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adViewContainer, @NonNull ImageView imgDark,
      @NonNull ImageView imgShare, @NonNull ImageView imgVertical, @NonNull PDFView pdfView,
      @NonNull RelativeLayout rlToolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.imgDark = imgDark;
    this.imgShare = imgShare;
    this.imgVertical = imgVertical;
    this.pdfView = pdfView;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached binding with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is always the layout root and never
    // the parent.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    // A null parent together with attachToParent true would fail on the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null lookup jumps past the return to the error path below, with id naming that view.
    missingId: {
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.img_dark;
      ImageView imgDark = ViewBindings.findChildViewById(rootView, id);
      if (imgDark == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_vertical;
      ImageView imgVertical = ViewBindings.findChildViewById(rootView, id);
      if (imgVertical == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      return new ActivityPdfBinding((RelativeLayout) rootView, adViewContainer, imgDark, imgShare,
          imgVertical, pdfView, rlToolbar);
    }
    // For example, if img_share is missing, the message ends with the package-qualified name of id
    // img_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
