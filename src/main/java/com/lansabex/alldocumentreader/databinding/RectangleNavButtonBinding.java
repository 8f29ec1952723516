/*
 * Binds the rectangle_nav_button layout, a FrameLayout root holding a single CustomButton, to
 * typed fields. inflate builds the tree and passes its root to bind, which finds the button by id
 * and throws a NullPointerException naming the id if it is absent.
 */
package com.lansabex.alldocumentreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansabex.alldocumentreader.R;
import com.lansabex.alldocumentreader.manageui.CustomButton;

public final class RectangleNavButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomButton rectangleNavButton;

  private RectangleNavButtonBinding(@NonNull FrameLayout rootView,
      @NonNull CustomButton rectangleNavButton) {
    this.rootView = rootView;
    this.rectangleNavButton = rectangleNavButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectangleNavButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectangleNavButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent stays false so the returned view
    // is this layout's root, which bind needs, and the add happens after.
    View root = inflater.inflate(R.layout.rectangle_nav_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectangleNavButtonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.rectangleNavButton;
      CustomButton rectangleNavButton = ViewBindings.findChildViewById(rootView, id);
      if (rectangleNavButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a FrameLayout.
      return new RectangleNavButtonBinding((FrameLayout) rootView, rectangleNavButton);
    }
    // id still holds the button's id here, because it is the only lookup, so that is the name the
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
