/*
 * Holds typed references to the views of the nav_header_main layout, so callers reach the logo,
 * the content area and the LinearLayout entries without repeated lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child by id, checks that
 * it is present, and hands them all to the private constructor. Callers can also call bind
 * directly on a tree that is already inflated. An instance is never partly filled: a missing child
 * or a root of the wrong type makes bind throw instead of returning.
 */
package com.dravelix.dzb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravelix.dzb.R;

@SuppressWarnings("unused")
public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value returned by getRoot; it is always a LinearLayoutCompat
   * because bind casts the passed root to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llLogo;

  /**
   * This field and the six LinearLayout fields below it are each found under their own id in bind,
   * so none is null in a constructed instance.
   */
  @NonNull
  public final LinearLayout navAdsPush;

  @NonNull
  public final LinearLayout navAgreement;

  @NonNull
  public final LinearLayout navFeedback;

  @NonNull
  public final LinearLayout navPrivacy;

  @NonNull
  public final LinearLayout navRecommend;

  @NonNull
  public final LinearLayout navRights;

  @NonNull
  public final LinearLayout permissionSetting;

  /**
   * Private so that bind is the only caller, which means every argument has already passed its
   * null check.
   */
  private NavHeaderMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivLogo,
      @NonNull LinearLayoutCompat llLogo, @NonNull LinearLayout navAdsPush,
      @NonNull LinearLayout navAgreement, @NonNull LinearLayout navFeedback,
      @NonNull LinearLayout navPrivacy, @NonNull LinearLayout navRecommend,
      @NonNull LinearLayout navRights, @NonNull LinearLayout permissionSetting) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivLogo = ivLogo;
    this.llLogo = llLogo;
    this.navAdsPush = navAdsPush;
    this.navAgreement = navAgreement;
    this.navFeedback = navFeedback;
    this.navPrivacy = navPrivacy;
    this.navRecommend = navRecommend;
    this.navRights = navRights;
    this.permissionSetting = permissionSetting;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root itself
    // for bind, not the parent, and the parent only supplies layout parameters. Attaching is then
    // done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first null one breaks out with id still set to it. For
    // example, if both navFeedback and navPrivacy were absent, the message names only navFeedback.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayoutCompat llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.navAdsPush;
      LinearLayout navAdsPush = rootView.findViewById(id);
      if (navAdsPush == null) {
        break missingId;
      }

      id = R.id.navAgreement;
      LinearLayout navAgreement = rootView.findViewById(id);
      if (navAgreement == null) {
        break missingId;
      }

      id = R.id.navFeedback;
      LinearLayout navFeedback = rootView.findViewById(id);
      if (navFeedback == null) {
        break missingId;
      }

      id = R.id.navPrivacy;
      LinearLayout navPrivacy = rootView.findViewById(id);
      if (navPrivacy == null) {
        break missingId;
      }

      id = R.id.navRecommend;
      LinearLayout navRecommend = rootView.findViewById(id);
      if (navRecommend == null) {
        break missingId;
      }

      id = R.id.navRights;
      LinearLayout navRights = rootView.findViewById(id);
      if (navRights == null) {
        break missingId;
      }

      id = R.id.permission_setting;
      LinearLayout permissionSetting = rootView.findViewById(id);
      if (permissionSetting == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the root to be a
      // LinearLayoutCompat and throws ClassCastException for any other root type.
      return new NavHeaderMainBinding((LinearLayoutCompat) rootView, clContent, ivLogo, llLogo,
          navAdsPush, navAgreement, navFeedback, navPrivacy, navRecommend, navRights,
          permissionSetting);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // this code runs only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
