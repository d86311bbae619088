/*
 * Binds fragment_calendar: the month view, its year.month header and the two paging arrows.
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
import com.necer.calendar.MonthCalendar;

@SuppressWarnings("unused")
public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  /**
   * Typed as MonthCalendar from the com.necer.calendar package; a view of another class under this
   * id throws ClassCastException at the lookup below.
   */
  @NonNull
  public final MonthCalendar monthCalendar;

  /**
   * toLastIv and toNextIv are TextViews despite their names, so callers must treat them as text
   * views.
   */
  @NonNull
  public final TextView toLastIv;

  @NonNull
  public final TextView toNextIv;

  /**
   * Private and positional. The three TextViews share a type, so swapping dateTv, toLastIv or
   * toNextIv in a call would compile silently.
   */
  private FragmentCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull MonthCalendar monthCalendar, @NonNull TextView toLastIv,
      @NonNull TextView toNextIv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.monthCalendar = monthCalendar;
    this.toLastIv = toLastIv;
    this.toNextIv = toNextIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this layout's root; when asked to attach, it is added next
    // and the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Lookups go dateTv, monthCalendar, toLastIv, toNextIv. If the month view and both arrows are
    // absent, only monthCalendar is named, because the block ends at the first miss.
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.monthCalendar;
      MonthCalendar monthCalendar = rootView.findViewById(id);
      if (monthCalendar == null) {
        break missingId;
      }

      id = R.id.toLastIv;
      TextView toLastIv = rootView.findViewById(id);
      if (toLastIv == null) {
        break missingId;
      }

      id = R.id.toNextIv;
      TextView toNextIv = rootView.findViewById(id);
      if (toNextIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FragmentCalendarBinding((LinearLayout) rootView, dateTv, monthCalendar, toLastIv,
          toNextIv);
    }
    // Reached only after a break; the message names the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
