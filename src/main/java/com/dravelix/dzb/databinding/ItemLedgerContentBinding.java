/*
 * Binds item_ledger_content: a ledger entry's icon, name and amount.
 */
package com.dravelix.dzb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravelix.dzb.R;

@SuppressWarnings("unused")
public final class ItemLedgerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields follow the order itemImg, itemTxtMoney, itemTxtTitle, which matches both the
   * constructor and the lookup order in bind.
   */
  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTxtMoney;

  @NonNull
  public final TextView itemTxtTitle;

  /**
   * Private and positional. itemTxtMoney and itemTxtTitle are both TextViews, so swapping them
   * here or in bind would compile and show the amount as the name.
   */
  private ItemLedgerContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemTxtMoney, @NonNull TextView itemTxtTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTxtMoney = itemTxtMoney;
    this.itemTxtTitle = itemTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLedgerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLedgerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the row's root for bind; the manual add needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ledger_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedgerContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // The image is checked first, then money, then title. If money and title are both absent, only
    // item_txt_money is named.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_txt_money;
      TextView itemTxtMoney = rootView.findViewById(id);
      if (itemTxtMoney == null) {
        break missingId;
      }

      id = R.id.item_txt_title;
      TextView itemTxtTitle = rootView.findViewById(id);
      if (itemTxtTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemLedgerContentBinding((LinearLayout) rootView, itemImg, itemTxtMoney,
          itemTxtTitle);
    }
    // Reached only by a break, naming the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
