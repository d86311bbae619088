/*
 * Binds item_ledger_group: a day header with its date, day text and the day's spending.
 */
package com.dravelix.dzb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravelix.dzb.R;

@SuppressWarnings("unused")
public final class ItemLedgerGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three fields are all TextViews, listed in the same order the constructor takes and bind
   * looks them up.
   */
  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDay;

  @NonNull
  public final TextView itemOutMoney;

  /**
   * Private and positional with three arguments of one type, so a reordered call compiles and puts
   * the spending where the date should be.
   */
  private ItemLedgerGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDate,
      @NonNull TextView itemDay, @NonNull TextView itemOutMoney) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemDay = itemDay;
    this.itemOutMoney = itemOutMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLedgerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the header unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLedgerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the header's own root as the returned view; attaching then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ledger_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedgerGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Order is item_date, item_day, item_out_money, and the first one absent is the one named in
    // the error.
    missingId: {
      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_day;
      TextView itemDay = rootView.findViewById(id);
      if (itemDay == null) {
        break missingId;
      }

      id = R.id.item_out_money;
      TextView itemOutMoney = rootView.findViewById(id);
      if (itemOutMoney == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemLedgerGroupBinding((LinearLayout) rootView, itemDate, itemDay, itemOutMoney);
    }
    // Only a break reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
