/*
 * Binds one row layout to typed fields: an icon container and image, an option button, three text
 * views, and the root itself. inflate creates the row view and passes it to bind. bind looks up
 * each required child by ID and throws with the resource name of the first one missing. llRoot is
 * never searched for; it is the root cast to LinearLayout, so llRoot and getRoot return the same
 * object.
 */
package com.sysafen.reader.all.docs.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.reader.all.docs.viewer.R;

public final class RowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView optionMenuBtn;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSize;

  /**
   * Called only from bind once every lookup has succeeded.
   */
  private RowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout llRoot, @NonNull ImageView optionMenuBtn,
      @NonNull RelativeLayout rlIcon, @NonNull TextView txtDate, @NonNull TextView txtName,
      @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llRoot = llRoot;
    this.optionMenuBtn = optionMenuBtn;
    this.rlIcon = rlIcon;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself rather than the parent.
    // Attaching, when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so after a break it identifies the missing view.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The root view itself is the ll_root layout
      LinearLayout llRoot = (LinearLayout) rootView;

      // The llRoot cast runs before this lookup. A missing img_icon therefore gives the
      // missing-view exception, while a found icon with a non-LinearLayout root gives
      // ClassCastException.
      id = R.id.optionMenuBtn;
      ImageView optionMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (optionMenuBtn == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_size;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as llRoot, so the two cannot differ.
      return new RowBinding((LinearLayout) rootView, imgIcon, llRoot, optionMenuBtn, rlIcon,
          txtDate, txtName, txtSize);
    }
    // Only reachable by a break; the numeric ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
