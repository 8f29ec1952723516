/*
 * Builds a typed handle over the activity_change_language layout, whose root is a RelativeLayout
 * that is also exposed as drawer. Both inflate overloads inflate the layout and pass the root to
 * bind, which wraps it without looking up any child view.
 */
package com.sysafen.reader.all.docs.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.reader.all.docs.viewer.R;

public final class ActivityChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one root view for both
   * constructor arguments.
   */
  @NonNull
  public final RelativeLayout drawer;

  private ActivityChangeLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawer) {
    this.rootView = rootView;
    this.drawer = drawer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root gets the parent's layout params, but attaching is done
    // separately below, only when requested.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout drawer = (RelativeLayout) rootView;

    return new ActivityChangeLanguageBinding((RelativeLayout) rootView, drawer);
  }
}
