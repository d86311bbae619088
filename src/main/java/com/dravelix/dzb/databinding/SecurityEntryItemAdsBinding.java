/*
 * Binds the security_entry_item_ads layout, whose only required child is the ll_ads RelativeLayout
 * under a LinearLayout root. inflate builds the tree and passes its root to bind, which throws a
 * NullPointerException naming ll_ads if that child is absent.
 */
package com.dravelix.dzb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravelix.dzb.R;

@SuppressWarnings("unused")
public final class SecurityEntryItemAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llAds;

  private SecurityEntryItemAdsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llAds) {
    this.rootView = rootView;
    this.llAds = llAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityEntryItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityEntryItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind receives the layout root and not the
    // parent. Attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.security_entry_item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityEntryItemAdsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This is the only lookup, so a failure here is the only way to reach the throw below.
      id = R.id.ll_ads;
      RelativeLayout llAds = rootView.findViewById(id);
      if (llAds == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new SecurityEntryItemAdsBinding((LinearLayout) rootView, llAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
