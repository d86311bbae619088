/*
 * Binds the safety_fragment layout and exposes its children as final fields: the list container,
 * the risk count, reminder and unit text views, the riskZanIcon image and the toplayout container.
 * Callers either inflate the layout with one of the two inflate methods, both of which end in
 * bind, or pass an existing tree straight to bind. bind resolves all six children in a fixed order
 * and either returns a fully filled instance or throws. Code that holds an instance can therefore
 * use every field without null checks.
 */
package com.dravelix.dzb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravelix.dzb.R;
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout;

@SuppressWarnings("unused")
public final class SafetyFragmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed root to ConstraintLayout, so only that type is
   * held here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library class CRecyclerViewLayout; the view found under this id must be
   * assignable to it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CRecyclerViewLayout recyclerView;

  @NonNull
  public final AppCompatTextView riskCountText;

  @NonNull
  public final AppCompatTextView riskRemind;

  @NonNull
  public final AppCompatTextView riskUnit;

  @NonNull
  public final AppCompatImageView riskZanIcon;

  @NonNull
  public final ConstraintLayout toplayout;

  private SafetyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CRecyclerViewLayout recyclerView, @NonNull AppCompatTextView riskCountText,
      @NonNull AppCompatTextView riskRemind, @NonNull AppCompatTextView riskUnit,
      @NonNull AppCompatImageView riskZanIcon, @NonNull ConstraintLayout toplayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.riskCountText = riskCountText;
    this.riskRemind = riskRemind;
    this.riskUnit = riskUnit;
    this.riskZanIcon = riskZanIcon;
    this.toplayout = toplayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root for bind. Any attaching is
    // done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.safety_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // A null lookup jumps past the return to the throw below, with id still set to that view. For
    // example, if riskUnit is absent, riskRemind has already been found and the message names
    // riskUnit.
    missingId: {
      id = R.id.recyclerView;
      CRecyclerViewLayout recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.risk_count_text;
      AppCompatTextView riskCountText = rootView.findViewById(id);
      if (riskCountText == null) {
        break missingId;
      }

      id = R.id.riskRemind;
      AppCompatTextView riskRemind = rootView.findViewById(id);
      if (riskRemind == null) {
        break missingId;
      }

      id = R.id.riskUnit;
      AppCompatTextView riskUnit = rootView.findViewById(id);
      if (riskUnit == null) {
        break missingId;
      }

      id = R.id.riskZanIcon;
      AppCompatImageView riskZanIcon = rootView.findViewById(id);
      if (riskZanIcon == null) {
        break missingId;
      }

      id = R.id.toplayout;
      ConstraintLayout toplayout = rootView.findViewById(id);
      if (toplayout == null) {
        break missingId;
      }

      // Runs only once all six lookups succeed; it throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new SafetyFragmentBinding((ConstraintLayout) rootView, recyclerView, riskCountText,
          riskRemind, riskUnit, riskZanIcon, toplayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
