/*
 * Binds font_select_dialog: the font-size seek bar and the confirm button.
 */
package com.dravelix.dzb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravelix.dzb.R;

@SuppressWarnings("unused")
public final class FontSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The confirm button and the seek bar are the only views this binding exposes; the dialog's
   * other layout children are not looked up.
   */
  @NonNull
  public final Button btnYes;

  @NonNull
  public final SeekBar progress;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private FontSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnYes,
      @NonNull SeekBar progress) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps inflate returning the layout's own root for bind; attaching with a null
    // parent would throw in addView.
    View root = inflater.inflate(R.layout.font_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontSelectDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // btnYes is looked up before progress, so if both are absent the error names btnYes.
    missingId: {
      id = R.id.btnYes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new FontSelectDialogBinding((LinearLayout) rootView, btnYes, progress);
    }
    // Reached only by a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
