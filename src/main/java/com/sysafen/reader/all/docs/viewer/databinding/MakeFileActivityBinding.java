/*
 * Wraps the views of the make_file_activity layout so callers reach them as typed fields instead
 * of repeated lookups. inflate builds the layout, attaches it to a parent if asked, and passes the
 * root to bind. bind looks up each required child by ID and either builds the binding or throws.
 * Every field is final and set only by the private constructor, which only bind calls. The root
 * must be a RelativeLayout, because bind casts it to that type and getRoot returns it.
 */
package com.sysafen.reader.all.docs.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.reader.all.docs.viewer.R;
import jp.wasabeef.richeditor.RichEditor;

public final class MakeFileActivityBinding implements ViewBinding {
  /**
   * Same view that bind received. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RichEditor editor;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView imgBold;

  @NonNull
  public final ImageView imgCategoryOne;

  @NonNull
  public final ImageView imgCategoryTwo;

  @NonNull
  public final ImageView imgCheckbox;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgH1;

  @NonNull
  public final ImageView imgH2;

  @NonNull
  public final ImageView imgH3;

  @NonNull
  public final ImageView imgH4;

  @NonNull
  public final ImageView imgH5;

  @NonNull
  public final ImageView imgH6;

  @NonNull
  public final ImageView imgItalic;

  @NonNull
  public final ImageView imgOptionMenu;

  @NonNull
  public final ImageView imgRedo;

  @NonNull
  public final ImageView imgTextSize;

  @NonNull
  public final ImageView imgUnderLine;

  @NonNull
  public final ImageView imgUndo;

  @NonNull
  public final LinearLayout llHeading;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlToobar;

  @NonNull
  public final RelativeLayout rlTooltab;

  private MakeFileActivityBinding(@NonNull RelativeLayout rootView, @NonNull RichEditor editor,
      @NonNull FrameLayout framelayout, @NonNull ImageView imgBold,
      @NonNull ImageView imgCategoryOne, @NonNull ImageView imgCategoryTwo,
      @NonNull ImageView imgCheckbox, @NonNull ImageView imgColor, @NonNull ImageView imgH1,
      @NonNull ImageView imgH2, @NonNull ImageView imgH3, @NonNull ImageView imgH4,
      @NonNull ImageView imgH5, @NonNull ImageView imgH6, @NonNull ImageView imgItalic,
      @NonNull ImageView imgOptionMenu, @NonNull ImageView imgRedo, @NonNull ImageView imgTextSize,
      @NonNull ImageView imgUnderLine, @NonNull ImageView imgUndo, @NonNull LinearLayout llHeading,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlToobar,
      @NonNull RelativeLayout rlTooltab) {
    this.rootView = rootView;
    this.editor = editor;
    this.framelayout = framelayout;
    this.imgBold = imgBold;
    this.imgCategoryOne = imgCategoryOne;
    this.imgCategoryTwo = imgCategoryTwo;
    this.imgCheckbox = imgCheckbox;
    this.imgColor = imgColor;
    this.imgH1 = imgH1;
    this.imgH2 = imgH2;
    this.imgH3 = imgH3;
    this.imgH4 = imgH4;
    this.imgH5 = imgH5;
    this.imgH6 = imgH6;
    this.imgItalic = imgItalic;
    this.imgOptionMenu = imgOptionMenu;
    this.imgRedo = imgRedo;
    this.imgTextSize = imgTextSize;
    this.imgUnderLine = imgUnderLine;
    this.imgUndo = imgUndo;
    this.llHeading = llHeading;
    this.llMain = llMain;
    this.rlToobar = rlToobar;
    this.rlTooltab = rlTooltab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attaching. With true, LayoutInflater would
    // return the parent instead of the inflated view, and bind needs the layout's own root. The
    // parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.make_file_activity, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; attachToParent true with a null parent ends in a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeFileActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed, which the exception then names.
    int id;
    // Each step stores the ID before searching, and the first null result breaks out, skipping the
    // remaining lookups and the constructor. Example: if img_h3 is absent, editor through img_h2
    // are found, id is left as R.id.img_h3, and the exception names that resource.
    missingId: {
      id = R.id.editor;
      // A null result means no view with this ID exists under rootView, which sends control to the
      // throw below.
      RichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.img_bold;
      ImageView imgBold = ViewBindings.findChildViewById(rootView, id);
      if (imgBold == null) {
        break missingId;
      }

      id = R.id.img_category_one;
      ImageView imgCategoryOne = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryOne == null) {
        break missingId;
      }

      id = R.id.img_category_two;
      ImageView imgCategoryTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryTwo == null) {
        break missingId;
      }

      id = R.id.img_checkbox;
      ImageView imgCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckbox == null) {
        break missingId;
      }

      id = R.id.img_color;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.img_h1;
      ImageView imgH1 = ViewBindings.findChildViewById(rootView, id);
      if (imgH1 == null) {
        break missingId;
      }

      id = R.id.img_h2;
      ImageView imgH2 = ViewBindings.findChildViewById(rootView, id);
      if (imgH2 == null) {
        break missingId;
      }

      id = R.id.img_h3;
      ImageView imgH3 = ViewBindings.findChildViewById(rootView, id);
      if (imgH3 == null) {
        break missingId;
      }

      id = R.id.img_h4;
      ImageView imgH4 = ViewBindings.findChildViewById(rootView, id);
      if (imgH4 == null) {
        break missingId;
      }

      id = R.id.img_h5;
      ImageView imgH5 = ViewBindings.findChildViewById(rootView, id);
      if (imgH5 == null) {
        break missingId;
      }

      id = R.id.img_h6;
      ImageView imgH6 = ViewBindings.findChildViewById(rootView, id);
      if (imgH6 == null) {
        break missingId;
      }

      id = R.id.img_italic;
      ImageView imgItalic = ViewBindings.findChildViewById(rootView, id);
      if (imgItalic == null) {
        break missingId;
      }

      id = R.id.img_option_menu;
      ImageView imgOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionMenu == null) {
        break missingId;
      }

      id = R.id.img_redo;
      ImageView imgRedo = ViewBindings.findChildViewById(rootView, id);
      if (imgRedo == null) {
        break missingId;
      }

      id = R.id.img_text_size;
      ImageView imgTextSize = ViewBindings.findChildViewById(rootView, id);
      if (imgTextSize == null) {
        break missingId;
      }

      id = R.id.img_under_line;
      ImageView imgUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (imgUnderLine == null) {
        break missingId;
      }

      id = R.id.img_undo;
      ImageView imgUndo = ViewBindings.findChildViewById(rootView, id);
      if (imgUndo == null) {
        break missingId;
      }

      id = R.id.ll_heading;
      LinearLayout llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rl_toobar;
      RelativeLayout rlToobar = ViewBindings.findChildViewById(rootView, id);
      if (rlToobar == null) {
        break missingId;
      }

      id = R.id.rl_tooltab;
      RelativeLayout rlTooltab = ViewBindings.findChildViewById(rootView, id);
      if (rlTooltab == null) {
        break missingId;
      }

      // The lookup order only decides which ID is reported when several are missing. This cast
      // throws ClassCastException if rootView is not a RelativeLayout, even when every child was
      // found.
      return new MakeFileActivityBinding((RelativeLayout) rootView, editor, framelayout, imgBold,
          imgCategoryOne, imgCategoryTwo, imgCheckbox, imgColor, imgH1, imgH2, imgH3, imgH4, imgH5,
          imgH6, imgItalic, imgOptionMenu, imgRedo, imgTextSize, imgUnderLine, imgUndo, llHeading,
          llMain, rlToobar, rlTooltab);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
