/*
 * Binds fragment_record_life: the check-in image and the day count text of each of the six items.
 */
package com.dravelix.dzb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravelix.dzb.R;

@SuppressWarnings("unused")
public final class FragmentRecordLifeBinding implements ViewBinding {
  /**
   * The root is a ScrollView, and getRoot returns it typed as such.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The twelve fields form six image/text pairs (dinner, hs, wc, zc, zq, zs), each image paired
   * with the text field of the same prefix.
   */
  @NonNull
  public final ImageView dinnerAddImage;

  @NonNull
  public final TextView dinnerText;

  @NonNull
  public final ImageView hsAddImage;

  @NonNull
  public final TextView hsText;

  @NonNull
  public final ImageView wcAddImage;

  @NonNull
  public final TextView wcText;

  @NonNull
  public final ImageView zcAddImage;

  @NonNull
  public final TextView zcText;

  @NonNull
  public final ImageView zqAddImage;

  @NonNull
  public final TextView zqText;

  @NonNull
  public final ImageView zsAddImage;

  @NonNull
  public final TextView zsText;

  /**
   * Private and strictly positional: ImageView and TextView alternate per pair, so swapping two
   * whole pairs in a call, such as hs for wc, would compile and silently rebind the wrong views.
   */
  private FragmentRecordLifeBinding(@NonNull ScrollView rootView, @NonNull ImageView dinnerAddImage,
      @NonNull TextView dinnerText, @NonNull ImageView hsAddImage, @NonNull TextView hsText,
      @NonNull ImageView wcAddImage, @NonNull TextView wcText, @NonNull ImageView zcAddImage,
      @NonNull TextView zcText, @NonNull ImageView zqAddImage, @NonNull TextView zqText,
      @NonNull ImageView zsAddImage, @NonNull TextView zsText) {
    this.rootView = rootView;
    this.dinnerAddImage = dinnerAddImage;
    this.dinnerText = dinnerText;
    this.hsAddImage = hsAddImage;
    this.hsText = hsText;
    this.wcAddImage = wcAddImage;
    this.wcText = wcText;
    this.zcAddImage = zcAddImage;
    this.zcText = zcText;
    this.zqAddImage = zqAddImage;
    this.zqText = zqText;
    this.zsAddImage = zsAddImage;
    this.zsText = zsText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning this layout's root for bind; attaching then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_record_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordLifeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Twelve lookups run pair by pair, image then text. For example, if hs_text is absent,
    // dinner_add_image, dinner_text and hs_add_image have already been found, the block ends
    // there, and the error names hs_text.
    missingId: {
      id = R.id.dinner_add_image;
      // Each local's declared type sets the lookup's return type, so an ImageView id that holds a
      // TextView, or the reverse, throws ClassCastException instead of the missing-view error.
      ImageView dinnerAddImage = rootView.findViewById(id);
      if (dinnerAddImage == null) {
        break missingId;
      }

      id = R.id.dinner_text;
      TextView dinnerText = rootView.findViewById(id);
      if (dinnerText == null) {
        break missingId;
      }

      id = R.id.hs_add_image;
      ImageView hsAddImage = rootView.findViewById(id);
      if (hsAddImage == null) {
        break missingId;
      }

      id = R.id.hs_text;
      TextView hsText = rootView.findViewById(id);
      if (hsText == null) {
        break missingId;
      }

      id = R.id.wc_add_image;
      ImageView wcAddImage = rootView.findViewById(id);
      if (wcAddImage == null) {
        break missingId;
      }

      id = R.id.wc_text;
      TextView wcText = rootView.findViewById(id);
      if (wcText == null) {
        break missingId;
      }

      id = R.id.zc_add_image;
      ImageView zcAddImage = rootView.findViewById(id);
      if (zcAddImage == null) {
        break missingId;
      }

      id = R.id.zc_text;
      TextView zcText = rootView.findViewById(id);
      if (zcText == null) {
        break missingId;
      }

      id = R.id.zq_add_image;
      ImageView zqAddImage = rootView.findViewById(id);
      if (zqAddImage == null) {
        break missingId;
      }

      id = R.id.zq_text;
      TextView zqText = rootView.findViewById(id);
      if (zqText == null) {
        break missingId;
      }

      id = R.id.zs_add_image;
      ImageView zsAddImage = rootView.findViewById(id);
      if (zsAddImage == null) {
        break missingId;
      }

      id = R.id.zs_text;
      TextView zsText = rootView.findViewById(id);
      if (zsText == null) {
        break missingId;
      }

      // The arguments follow the same pair order as the fields; the root must be a ScrollView for
      // the cast.
      return new FragmentRecordLifeBinding((ScrollView) rootView, dinnerAddImage, dinnerText,
          hsAddImage, hsText, wcAddImage, wcText, zcAddImage, zcText, zqAddImage, zqText,
          zsAddImage, zsText);
    }
    // Reached only by a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
