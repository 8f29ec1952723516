/*
 * Inflates or wraps the activity_main layout and keeps typed references to its views, with a
 * DrawerLayout at the root. Both inflate overloads end in bind. bind looks up each required view
 * by id in a fixed order, and then either builds the binding or throws a NullPointerException
 * naming the first id it could not find. Because the constructor is private and only bind calls
 * it, no binding ever holds a null view field. The drawer field is not looked up at all; it is the
 * root view itself, so it and getRoot return one object.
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
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.sysafen.reader.all.docs.viewer.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to DrawerLayout, so a layout with
   * another root type fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Found by the id ad_view_container. Like every public field here, it is assigned once in the
   * constructor and is never null.
   */
  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final CardView cardCsv;

  /**
   * Field names follow the ids, with each underscore dropped and the next letter raised. So
   * card_doc becomes cardDoc and cardmake_pdf becomes cardmakePdf, while ids already in camel
   * case, such as cardXML, keep their spelling.
   */
  @NonNull
  public final CardView cardDoc;

  @NonNull
  public final CardView cardOtherFormat;

  @NonNull
  public final CardView cardPdf;

  @NonNull
  public final CardView cardPpt;

  @NonNull
  public final CardView cardRtf;

  @NonNull
  public final CardView cardTxt;

  @NonNull
  public final CardView cardXML;

  @NonNull
  public final CardView cardXls;

  @NonNull
  public final CardView cardmakePdf;

  @NonNull
  public final RelativeLayout converter;

  @NonNull
  public final RelativeLayout docReaderBtn;

  /**
   * Not looked up by id. bind passes the root view cast to DrawerLayout, so this is the same
   * object that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView imgNavigation;

  @NonNull
  public final ImageView imgRemoveads;

  @NonNull
  public final RelativeLayout otherReaderBtn;

  @NonNull
  public final RelativeLayout pdfReaderBtn;

  @NonNull
  public final RelativeLayout pptReaderBtn;

  @NonNull
  public final RelativeLayout rlCsv;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlXml;

  @NonNull
  public final RelativeLayout rtfReaderBtn;

  @NonNull
  public final NavigationView sideNavigation;

  @NonNull
  public final LinearLayout top1;

  @NonNull
  public final LinearLayout top2;

  @NonNull
  public final LinearLayout top3;

  @NonNull
  public final LinearLayout top4;

  @NonNull
  public final LinearLayout top5;

  @NonNull
  public final RelativeLayout txtReaderBtn;

  @NonNull
  public final RelativeLayout xlsxReaderBtn;

  /**
   * Private, so bind is the only way to build a binding. The arguments are positional and many
   * share a type, so swapping two CardView or RelativeLayout parameters would still compile but
   * would attach fields to the wrong views.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout adViewContainer, @NonNull CardView cardCsv, @NonNull CardView cardDoc,
      @NonNull CardView cardOtherFormat, @NonNull CardView cardPdf, @NonNull CardView cardPpt,
      @NonNull CardView cardRtf, @NonNull CardView cardTxt, @NonNull CardView cardXML,
      @NonNull CardView cardXls, @NonNull CardView cardmakePdf, @NonNull RelativeLayout converter,
      @NonNull RelativeLayout docReaderBtn, @NonNull DrawerLayout drawer,
      @NonNull ImageView imgNavigation, @NonNull ImageView imgRemoveads,
      @NonNull RelativeLayout otherReaderBtn, @NonNull RelativeLayout pdfReaderBtn,
      @NonNull RelativeLayout pptReaderBtn, @NonNull RelativeLayout rlCsv,
      @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout rlXml,
      @NonNull RelativeLayout rtfReaderBtn, @NonNull NavigationView sideNavigation,
      @NonNull LinearLayout top1, @NonNull LinearLayout top2, @NonNull LinearLayout top3,
      @NonNull LinearLayout top4, @NonNull LinearLayout top5, @NonNull RelativeLayout txtReaderBtn,
      @NonNull RelativeLayout xlsxReaderBtn) {
    // Plain assignments with no checks, because bind has already rejected every null view before
    // calling this.
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.cardCsv = cardCsv;
    this.cardDoc = cardDoc;
    this.cardOtherFormat = cardOtherFormat;
    this.cardPdf = cardPdf;
    this.cardPpt = cardPpt;
    this.cardRtf = cardRtf;
    this.cardTxt = cardTxt;
    this.cardXML = cardXML;
    this.cardXls = cardXls;
    this.cardmakePdf = cardmakePdf;
    this.converter = converter;
    this.docReaderBtn = docReaderBtn;
    this.drawer = drawer;
    this.imgNavigation = imgNavigation;
    this.imgRemoveads = imgRemoveads;
    this.otherReaderBtn = otherReaderBtn;
    this.pdfReaderBtn = pdfReaderBtn;
    this.pptReaderBtn = pptReaderBtn;
    this.rlCsv = rlCsv;
    this.rlToolbar = rlToolbar;
    this.rlXml = rlXml;
    this.rtfReaderBtn = rtfReaderBtn;
    this.sideNavigation = sideNavigation;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.top4 = top4;
    this.top5 = top5;
    this.txtReaderBtn = txtReaderBtn;
    this.xlsxReaderBtn = xlsxReaderBtn;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers can use drawer methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached binding. With a null parent the inflater has no container, so the root's
    // layout parameters from the XML are not applied until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching. That way the call returns the layout
    // root instead of the parent, and bind receives the DrawerLayout it expects; a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaches by hand after inflation. parent must be non-null whenever attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout lacking any required id fails here, at inflation
    // time, rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labelled block. Each failed lookup breaks out with id still holding the id of the missing
    // view, while success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.cardCsv;
      CardView cardCsv = ViewBindings.findChildViewById(rootView, id);
      if (cardCsv == null) {
        break missingId;
      }

      id = R.id.card_doc;
      CardView cardDoc = ViewBindings.findChildViewById(rootView, id);
      if (cardDoc == null) {
        break missingId;
      }

      id = R.id.card_otherFormat;
      CardView cardOtherFormat = ViewBindings.findChildViewById(rootView, id);
      if (cardOtherFormat == null) {
        break missingId;
      }

      id = R.id.card_pdf;
      CardView cardPdf = ViewBindings.findChildViewById(rootView, id);
      if (cardPdf == null) {
        break missingId;
      }

      id = R.id.card_ppt;
      CardView cardPpt = ViewBindings.findChildViewById(rootView, id);
      if (cardPpt == null) {
        break missingId;
      }

      id = R.id.cardRtf;
      CardView cardRtf = ViewBindings.findChildViewById(rootView, id);
      if (cardRtf == null) {
        break missingId;
      }

      id = R.id.cardTxt;
      CardView cardTxt = ViewBindings.findChildViewById(rootView, id);
      if (cardTxt == null) {
        break missingId;
      }

      id = R.id.cardXML;
      CardView cardXML = ViewBindings.findChildViewById(rootView, id);
      if (cardXML == null) {
        break missingId;
      }

      id = R.id.card_xls;
      CardView cardXls = ViewBindings.findChildViewById(rootView, id);
      if (cardXls == null) {
        break missingId;
      }

      id = R.id.cardmake_pdf;
      CardView cardmakePdf = ViewBindings.findChildViewById(rootView, id);
      if (cardmakePdf == null) {
        break missingId;
      }

      id = R.id.converter;
      RelativeLayout converter = ViewBindings.findChildViewById(rootView, id);
      if (converter == null) {
        break missingId;
      }

      id = R.id.doc_reader_btn;
      RelativeLayout docReaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (docReaderBtn == null) {
        break missingId;
      }

      // The drawer is the root itself, so it needs no lookup and no null check. A root that is not
      // a DrawerLayout throws ClassCastException here, after the lookups above have already
      // passed.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.img_Navigation;
      ImageView imgNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigation == null) {
        break missingId;
      }

      id = R.id.img_removeads;
      ImageView imgRemoveads = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveads == null) {
        break missingId;
      }

      id = R.id.other_reader_btn;
      RelativeLayout otherReaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherReaderBtn == null) {
        break missingId;
      }

      id = R.id.pdf_reader_btn;
      RelativeLayout pdfReaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (pdfReaderBtn == null) {
        break missingId;
      }

      id = R.id.ppt_reader_btn;
      RelativeLayout pptReaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (pptReaderBtn == null) {
        break missingId;
      }

      id = R.id.rl_csv;
      RelativeLayout rlCsv = ViewBindings.findChildViewById(rootView, id);
      if (rlCsv == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rl_xml;
      RelativeLayout rlXml = ViewBindings.findChildViewById(rootView, id);
      if (rlXml == null) {
        break missingId;
      }

      id = R.id.rtf_reader_btn;
      RelativeLayout rtfReaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtfReaderBtn == null) {
        break missingId;
      }

      id = R.id.sideNavigation;
      NavigationView sideNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sideNavigation == null) {
        break missingId;
      }

      id = R.id.top1;
      LinearLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top2;
      LinearLayout top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.top3;
      LinearLayout top3 = ViewBindings.findChildViewById(rootView, id);
      if (top3 == null) {
        break missingId;
      }

      id = R.id.top4;
      LinearLayout top4 = ViewBindings.findChildViewById(rootView, id);
      if (top4 == null) {
        break missingId;
      }

      id = R.id.top5;
      LinearLayout top5 = ViewBindings.findChildViewById(rootView, id);
      if (top5 == null) {
        break missingId;
      }

      id = R.id.txt_reader_btn;
      RelativeLayout txtReaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtReaderBtn == null) {
        break missingId;
      }

      id = R.id.xlsx_reader_btn;
      RelativeLayout xlsxReaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (xlsxReaderBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field, so
      // root and drawer refer to the same view.
      return new ActivityMainBinding((DrawerLayout) rootView,  adViewContainer, cardCsv,
          cardDoc, cardOtherFormat, cardPdf, cardPpt, cardRtf, cardTxt, cardXML, cardXls,
          cardmakePdf, converter, docReaderBtn, drawer, imgNavigation, imgRemoveads, otherReaderBtn,
          pdfReaderBtn, pptReaderBtn, rlCsv, rlToolbar, rlXml, rtfReaderBtn, sideNavigation, top1,
          top2, top3, top4, top5, txtReaderBtn, xlsxReaderBtn);
    }
    // Turns the numeric id left over from the failed step into its full resource name. For
    // example, a missing toolbar is reported as the package name followed by :id/rl_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can ever receive a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
