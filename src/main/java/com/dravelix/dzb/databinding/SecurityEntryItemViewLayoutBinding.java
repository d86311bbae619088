/*
 * Binds the security_entry_item_view_layout layout: an image, title, content and action text, and
 * a plain View named dividing, all under a ConstraintLayout root. Instances come only from bind,
 * called directly or through either inflate overload. bind confirms that all five children exist
 * before constructing, so the public fields are never null.
 */
package com.dravelix.dzb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravelix.dzb.R;

@SuppressWarnings("unused")
public final class SecurityEntryItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under the dividing id satisfies bind.
   */
  @NonNull
  public final View dividing;

  @NonNull
  public final TextView securityAction;

  @NonNull
  public final TextView securityContent;

  @NonNull
  public final AppCompatImageView securityImage;

  @NonNull
  public final TextView securityTitle;

  private SecurityEntryItemViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividing, @NonNull TextView securityAction, @NonNull TextView securityContent,
      @NonNull AppCompatImageView securityImage, @NonNull TextView securityTitle) {
    this.rootView = rootView;
    this.dividing = dividing;
    this.securityAction = securityAction;
    this.securityContent = securityContent;
    this.securityImage = securityImage;
    this.securityTitle = securityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityEntryItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityEntryItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root. Attaching is a separate addView call
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.security_entry_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityEntryItemViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Lookups run dividing, security_action, security_content, security_image, security_title. The
    // first null one ends the block with id set to it, so the exception names only the earliest
    // missing view.
    missingId: {
      id = R.id.dividing;
      View dividing = rootView.findViewById(id);
      if (dividing == null) {
        break missingId;
      }

      id = R.id.security_action;
      TextView securityAction = rootView.findViewById(id);
      if (securityAction == null) {
        break missingId;
      }

      id = R.id.security_content;
      TextView securityContent = rootView.findViewById(id);
      if (securityContent == null) {
        break missingId;
      }

      id = R.id.security_image;
      // The result is assigned to AppCompatImageView, so a view of another type under
      // security_image throws ClassCastException instead of reaching the missing-view path.
      AppCompatImageView securityImage = rootView.findViewById(id);
      if (securityImage == null) {
        break missingId;
      }

      id = R.id.security_title;
      TextView securityTitle = rootView.findViewById(id);
      if (securityTitle == null) {
        break missingId;
      }

      return new SecurityEntryItemViewLayoutBinding((ConstraintLayout) rootView, dividing,
          securityAction, securityContent, securityImage, securityTitle);
    }
    // Reached only by a break; getResourceName gives the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
