/*
 * Binds view_tabbar_item: a RelativeLayout root holding the tabCircle and tabIcon images and the
 * tabText label. inflate builds the tree and calls bind. bind looks up the three children in that
 * order and builds an instance only when all are present, so callers can use the fields without
 * null checks.
 */
package com.dravelix.dzb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravelix.dzb.R;

@SuppressWarnings("unused")
public final class ViewTabbarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tabCircle;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  private ViewTabbarItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tabCircle,
      @NonNull ImageView tabIcon, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabCircle = tabCircle;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back for bind. Attaching is done separately
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_tabbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabbarItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // For example, if tabCircle is found but tabIcon is missing, the block breaks with id set to
    // tabIcon. The message reports that name and never tabText, even if tabText is missing too.
    missingId: {
      id = R.id.tabCircle;
      ImageView tabCircle = rootView.findViewById(id);
      if (tabCircle == null) {
        break missingId;
      }

      id = R.id.tabIcon;
      ImageView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; it throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ViewTabbarItemBinding((RelativeLayout) rootView, tabCircle, tabIcon, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
