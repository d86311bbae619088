/*
 * Binds the security_entry_title_view_layout layout, whose single required child is the
 * security_entry_title TextView inside a ConstraintLayout root. Both inflate overloads lead to
 * bind, which returns a filled instance or throws a NullPointerException naming the missing view.
 */
package com.dravelix.dzb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravelix.dzb.R;

@SuppressWarnings("unused")
public final class SecurityEntryTitleViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView securityEntryTitle;

  private SecurityEntryTitleViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView securityEntryTitle) {
    this.rootView = rootView;
    this.securityEntryTitle = securityEntryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityEntryTitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityEntryTitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. Attaching
    // follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.security_entry_title_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityEntryTitleViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    missingId: {
      // If this lookup fails, id already holds security_entry_title, so the exception below
      // reports that name.
      id = R.id.security_entry_title;
      TextView securityEntryTitle = rootView.findViewById(id);
      if (securityEntryTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new SecurityEntryTitleViewLayoutBinding((ConstraintLayout) rootView,
          securityEntryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
