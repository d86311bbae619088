/*
 * Binds fragment_haha: the joke pager list, the no-network view and the swipe hint with its hand.
 */
package com.dravelix.dzb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravelix.dzb.R;

@SuppressWarnings("unused")
public final class FragmentHahaBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, unlike most layouts here, and getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView hahaLrv;

  @NonNull
  public final ImageView hand;

  @NonNull
  public final TextView noWifi;

  /**
   * tips is typed as a LinearLayout, so the view under this id must be one, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout tips;

  /**
   * Private, so only bind builds instances, after all four views are found.
   */
  private FragmentHahaBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView hahaLrv,
      @NonNull ImageView hand, @NonNull TextView noWifi, @NonNull LinearLayout tips) {
    this.rootView = rootView;
    this.hahaLrv = hahaLrv;
    this.hand = hand;
    this.noWifi = noWifi;
    this.tips = tips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHahaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHahaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's own root as the returned view; the add below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_haha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHahaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Order is haha_lrv, hand, noWifi, tips. For example, if hand and tips are both absent, the
    // error names hand.
    missingId: {
      id = R.id.haha_lrv;
      // The RecyclerView type comes from the declared local; a view of another class here throws
      // ClassCastException.
      RecyclerView hahaLrv = rootView.findViewById(id);
      if (hahaLrv == null) {
        break missingId;
      }

      id = R.id.hand;
      ImageView hand = rootView.findViewById(id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.noWifi;
      TextView noWifi = rootView.findViewById(id);
      if (noWifi == null) {
        break missingId;
      }

      id = R.id.tips;
      LinearLayout tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new FragmentHahaBinding((FrameLayout) rootView, hahaLrv, hand, noWifi, tips);
    }
    // Only a break reaches this point, with id on the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
