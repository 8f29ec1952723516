/*
 * Binds the activity_language layout, whose root is a RelativeLayout, to nineteen required views:
 * a container, a TextView named top, a RelativeLayout named toperall and sixteen other
 * LinearLayouts. inflate creates the tree and passes the root to bind. bind looks each ID up in
 * alphabetical order and either builds the binding with all of them or throws naming the first one
 * absent. Every field is final and non-null once construction succeeds.
 */
package com.sysafen.reader.all.docs.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.reader.all.docs.viewer.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final LinearLayout afrikaans;

  @NonNull
  public final LinearLayout arabic;

  @NonNull
  public final LinearLayout chines;

  @NonNull
  public final LinearLayout english;

  @NonNull
  public final LinearLayout franch;

  @NonNull
  public final LinearLayout german;

  @NonNull
  public final LinearLayout hindi;

  @NonNull
  public final LinearLayout indonesian;

  @NonNull
  public final LinearLayout italy;

  @NonNull
  public final LinearLayout perisan;

  @NonNull
  public final LinearLayout polish;

  @NonNull
  public final LinearLayout portug;

  @NonNull
  public final LinearLayout russia;

  @NonNull
  public final LinearLayout spanish;

  @NonNull
  public final TextView top;

  @NonNull
  public final RelativeLayout toperall;

  @NonNull
  public final LinearLayout turkey;

  @NonNull
  public final LinearLayout zulu;

  /**
   * Parameters are positional, and sixteen of them share the LinearLayout type. Swapping two would
   * still compile but bind views to the wrong fields. bind passes them in the same alphabetical
   * order the fields are declared.
   */
  private ActivityLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adViewContainer, @NonNull LinearLayout afrikaans,
      @NonNull LinearLayout arabic, @NonNull LinearLayout chines, @NonNull LinearLayout english,
      @NonNull LinearLayout franch, @NonNull LinearLayout german, @NonNull LinearLayout hindi,
      @NonNull LinearLayout indonesian, @NonNull LinearLayout italy, @NonNull LinearLayout perisan,
      @NonNull LinearLayout polish, @NonNull LinearLayout portug, @NonNull LinearLayout russia,
      @NonNull LinearLayout spanish, @NonNull TextView top, @NonNull RelativeLayout toperall,
      @NonNull LinearLayout turkey, @NonNull LinearLayout zulu) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.afrikaans = afrikaans;
    this.arabic = arabic;
    this.chines = chines;
    this.english = english;
    this.franch = franch;
    this.german = german;
    this.hindi = hindi;
    this.indonesian = indonesian;
    this.italy = italy;
    this.perisan = perisan;
    this.polish = polish;
    this.portug = portug;
    this.russia = russia;
    this.spanish = spanish;
    this.top = top;
    this.toperall = toperall;
    this.turkey = turkey;
    this.zulu = zulu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so only bind's ID checks stand between inflation
    // and a usable binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's root; attaching, if requested,
    // happens by addView so that bind still receives that root.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookups follow alphabetical order of field name. If both afrikaans and zulu are
      // absent, the message names afrikaans, because the break happens at the first failure.
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.afrikaans;
      // Each LinearLayout lookup casts generically, so a view of another type at the ID throws
      // ClassCastException rather than reaching the null check.
      LinearLayout afrikaans = ViewBindings.findChildViewById(rootView, id);
      if (afrikaans == null) {
        break missingId;
      }

      id = R.id.arabic;
      LinearLayout arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.chines;
      LinearLayout chines = ViewBindings.findChildViewById(rootView, id);
      if (chines == null) {
        break missingId;
      }

      id = R.id.english;
      LinearLayout english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.franch;
      LinearLayout franch = ViewBindings.findChildViewById(rootView, id);
      if (franch == null) {
        break missingId;
      }

      id = R.id.german;
      LinearLayout german = ViewBindings.findChildViewById(rootView, id);
      if (german == null) {
        break missingId;
      }

      id = R.id.hindi;
      LinearLayout hindi = ViewBindings.findChildViewById(rootView, id);
      if (hindi == null) {
        break missingId;
      }

      id = R.id.indonesian;
      LinearLayout indonesian = ViewBindings.findChildViewById(rootView, id);
      if (indonesian == null) {
        break missingId;
      }

      id = R.id.italy;
      LinearLayout italy = ViewBindings.findChildViewById(rootView, id);
      if (italy == null) {
        break missingId;
      }

      id = R.id.perisan;
      LinearLayout perisan = ViewBindings.findChildViewById(rootView, id);
      if (perisan == null) {
        break missingId;
      }

      id = R.id.polish;
      LinearLayout polish = ViewBindings.findChildViewById(rootView, id);
      if (polish == null) {
        break missingId;
      }

      id = R.id.portug;
      LinearLayout portug = ViewBindings.findChildViewById(rootView, id);
      if (portug == null) {
        break missingId;
      }

      id = R.id.russia;
      LinearLayout russia = ViewBindings.findChildViewById(rootView, id);
      if (russia == null) {
        break missingId;
      }

      id = R.id.spanish;
      LinearLayout spanish = ViewBindings.findChildViewById(rootView, id);
      if (spanish == null) {
        break missingId;
      }

      id = R.id.top;
      // top and toperall are the only lookups here with types other than LinearLayout, so the
      // layout must declare a TextView and a RelativeLayout at these IDs.
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.toperall;
      RelativeLayout toperall = ViewBindings.findChildViewById(rootView, id);
      if (toperall == null) {
        break missingId;
      }

      id = R.id.turkey;
      LinearLayout turkey = ViewBindings.findChildViewById(rootView, id);
      if (turkey == null) {
        break missingId;
      }

      id = R.id.zulu;
      // This is the final lookup. A layout lacking only zulu still fails, after eighteen
      // successful lookups.
      LinearLayout zulu = ViewBindings.findChildViewById(rootView, id);
      if (zulu == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top element is not a RelativeLayout.
      return new ActivityLanguageBinding((RelativeLayout) rootView, adViewContainer, afrikaans,
          arabic, chines, english, franch, german, hindi, indonesian, italy, perisan, polish, portug,
          russia, spanish, top, toperall, turkey, zulu);
    }
    // id still holds the ID that failed. getResourceName turns it into a readable name such as one
    // ending in id/zulu, and the exception carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
