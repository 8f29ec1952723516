/*
 * Inflates the drawer_layout resource, or wraps an existing tree, and keeps typed references to
 * its RelativeLayout root and twenty-three children: eleven ImageViews, one TextView, ten
 * RelativeLayouts and one plain View. Every path to an instance goes through bind, which looks up
 * each child by id in a fixed order and calls the private constructor only when all were found.
 * Otherwise it throws a NullPointerException naming the first missing id. The fields are final and
 * public, so callers read them directly and use getRoot for the tree.
 */
package com.sysafen.reader.all.docs.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.reader.all.docs.viewer.R;

/**
 * Implements ViewBinding, so getRoot must return the same root view that bind received.
 */
@SuppressWarnings("ALL")
public final class DrawerLayoutBinding implements ViewBinding {
  /**
   * The only private field; getRoot returns it with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first of eleven ImageView fields, each matched to the id spelled like its name,
   * with img_ee mapping to imgEe.
   */
  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img33;

  @NonNull
  public final ImageView img41w;

  @NonNull
  public final ImageView img44;

  @NonNull
  public final ImageView img55;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img65;

  @NonNull
  public final ImageView img66;

  @NonNull
  public final ImageView imgEe;

  @NonNull
  public final TextView mo;

  /**
   * This is the first of ten RelativeLayout children; they share the root's type but are separate
   * views found by their own ids.
   */
  @NonNull
  public final RelativeLayout rlChangeLang;

  @NonNull
  public final RelativeLayout rlDocViewer;

  @NonNull
  public final RelativeLayout rlPdfViewer;

  @NonNull
  public final RelativeLayout rlPptViewer;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final RelativeLayout rlRemoveAd;

  @NonNull
  public final RelativeLayout rlRtfViewer;

  @NonNull
  public final RelativeLayout rlShareApp;

  @NonNull
  public final RelativeLayout rlTxtViewer;

  @NonNull
  public final RelativeLayout rlXlsViewer;

  /**
   * Declared as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vv;

  /**
   * Twenty-four positional parameters with long runs of the same type mean that a swapped
   * ImageView or RelativeLayout argument still compiles. The order must match the call at the end
   * of bind.
   */
  private DrawerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img11,
      @NonNull ImageView img12, @NonNull ImageView img22, @NonNull ImageView img33,
      @NonNull ImageView img41w, @NonNull ImageView img44, @NonNull ImageView img55,
      @NonNull ImageView img6, @NonNull ImageView img65, @NonNull ImageView img66,
      @NonNull ImageView imgEe, @NonNull TextView mo, @NonNull RelativeLayout rlChangeLang,
      @NonNull RelativeLayout rlDocViewer, @NonNull RelativeLayout rlPdfViewer,
      @NonNull RelativeLayout rlPptViewer, @NonNull RelativeLayout rlRate,
      @NonNull RelativeLayout rlRemoveAd, @NonNull RelativeLayout rlRtfViewer,
      @NonNull RelativeLayout rlShareApp, @NonNull RelativeLayout rlTxtViewer,
      @NonNull RelativeLayout rlXlsViewer, @NonNull View vv) {
    this.rootView = rootView;
    this.img11 = img11;
    this.img12 = img12;
    this.img22 = img22;
    this.img33 = img33;
    this.img41w = img41w;
    this.img44 = img44;
    this.img55 = img55;
    this.img6 = img6;
    this.img65 = img65;
    this.img66 = img66;
    this.imgEe = imgEe;
    this.mo = mo;
    this.rlChangeLang = rlChangeLang;
    this.rlDocViewer = rlDocViewer;
    this.rlPdfViewer = rlPdfViewer;
    this.rlPptViewer = rlPptViewer;
    this.rlRate = rlRate;
    this.rlRemoveAd = rlRemoveAd;
    this.rlRtfViewer = rlRtfViewer;
    this.rlShareApp = rlShareApp;
    this.rlTxtViewer = rlTxtViewer;
    this.rlXlsViewer = rlXlsViewer;
    this.vv = vv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params; the view is attached only through
    // the explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The twenty-three lookups run top to bottom and stop at the first null. For example, if only
    // rl_rate is absent, the eleven image lookups, mo and four rl lookups succeed, the seventeenth
    // fails with id equal to R.id.rl_rate, and the remaining six ids are never searched.
    // Reordering these blocks changes which id is reported when several are missing.
    missingId: {
      id = R.id.img11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img12;
      ImageView img12 = ViewBindings.findChildViewById(rootView, id);
      if (img12 == null) {
        break missingId;
      }

      id = R.id.img22;
      ImageView img22 = ViewBindings.findChildViewById(rootView, id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img33;
      ImageView img33 = ViewBindings.findChildViewById(rootView, id);
      if (img33 == null) {
        break missingId;
      }

      id = R.id.img41w;
      ImageView img41w = ViewBindings.findChildViewById(rootView, id);
      if (img41w == null) {
        break missingId;
      }

      id = R.id.img44;
      ImageView img44 = ViewBindings.findChildViewById(rootView, id);
      if (img44 == null) {
        break missingId;
      }

      id = R.id.img55;
      ImageView img55 = ViewBindings.findChildViewById(rootView, id);
      if (img55 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img65;
      ImageView img65 = ViewBindings.findChildViewById(rootView, id);
      if (img65 == null) {
        break missingId;
      }

      id = R.id.img66;
      ImageView img66 = ViewBindings.findChildViewById(rootView, id);
      if (img66 == null) {
        break missingId;
      }

      id = R.id.img_ee;
      ImageView imgEe = ViewBindings.findChildViewById(rootView, id);
      if (imgEe == null) {
        break missingId;
      }

      // The only TextView child; it uses the same null-check-and-break pattern as the images.
      id = R.id.mo;
      TextView mo = ViewBindings.findChildViewById(rootView, id);
      if (mo == null) {
        break missingId;
      }

      id = R.id.rl_change_lang;
      RelativeLayout rlChangeLang = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeLang == null) {
        break missingId;
      }

      id = R.id.rl_docViewer;
      RelativeLayout rlDocViewer = ViewBindings.findChildViewById(rootView, id);
      if (rlDocViewer == null) {
        break missingId;
      }

      id = R.id.rl_pdfViewer;
      RelativeLayout rlPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (rlPdfViewer == null) {
        break missingId;
      }

      id = R.id.rl_pptViewer;
      RelativeLayout rlPptViewer = ViewBindings.findChildViewById(rootView, id);
      if (rlPptViewer == null) {
        break missingId;
      }

      id = R.id.rl_rate;
      RelativeLayout rlRate = ViewBindings.findChildViewById(rootView, id);
      if (rlRate == null) {
        break missingId;
      }

      id = R.id.rl_removeAd;
      RelativeLayout rlRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (rlRemoveAd == null) {
        break missingId;
      }

      id = R.id.rl_rtfViewer;
      RelativeLayout rlRtfViewer = ViewBindings.findChildViewById(rootView, id);
      if (rlRtfViewer == null) {
        break missingId;
      }

      id = R.id.rl_share_app;
      RelativeLayout rlShareApp = ViewBindings.findChildViewById(rootView, id);
      if (rlShareApp == null) {
        break missingId;
      }

      id = R.id.rl_txtViewer;
      RelativeLayout rlTxtViewer = ViewBindings.findChildViewById(rootView, id);
      if (rlTxtViewer == null) {
        break missingId;
      }

      id = R.id.rl_xlsViewer;
      RelativeLayout rlXlsViewer = ViewBindings.findChildViewById(rootView, id);
      if (rlXlsViewer == null) {
        break missingId;
      }

      // Last lookup; because the expected type is View, no narrowing conversion can fail here,
      // only absence.
      id = R.id.vv;
      View vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise,
      // even after all twenty-three children matched.
      return new DrawerLayoutBinding((RelativeLayout) rootView, img11, img12, img22, img33, img41w,
          img44, img55, img6, img65, img66, imgEe, mo, rlChangeLang, rlDocViewer, rlPdfViewer,
          rlPptViewer, rlRate, rlRemoveAd, rlRtfViewer, rlShareApp, rlTxtViewer, rlXlsViewer, vv);
    }
    // Reached only through a break; id still holds the lookup that failed, and getResourceName
    // throws Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
