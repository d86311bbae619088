/*
 * Binds activity_feedback: the five category buttons, the sub channel label, the description with
 * its counter and the contact field.
 */
package com.dravelix.dzb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravelix.dzb.R;

@SuppressWarnings("unused")
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * The layout's root. It is kept private, so callers reach it only through getRoot, typed as the
   * LinearLayout the bind cast requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind throws before
   * calling the constructor if any lookup comes back empty.
   */
  @NonNull
  public final EditText feedContent;

  @NonNull
  public final TextView feedContentCount;

  @NonNull
  public final EditText feedLink;

  /**
   * The five sort views are separate fields with nothing here grouping them or marking one as
   * chosen, so any selection state lives with the caller.
   */
  @NonNull
  public final TextView sortClean;

  @NonNull
  public final TextView sortDelete;

  @NonNull
  public final TextView sortOther;

  @NonNull
  public final TextView sortStuck;

  @NonNull
  public final TextView sortSuggest;

  @NonNull
  public final TextView subChannel;

  /**
   * Private, so instances come only from bind, after every view has been found; the arguments are
   * positional and all but two are TextViews, so swapped arguments would still compile.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText feedContent,
      @NonNull TextView feedContentCount, @NonNull EditText feedLink, @NonNull TextView sortClean,
      @NonNull TextView sortDelete, @NonNull TextView sortOther, @NonNull TextView sortStuck,
      @NonNull TextView sortSuggest, @NonNull TextView subChannel) {
    this.rootView = rootView;
    this.feedContent = feedContent;
    this.feedContentCount = feedContentCount;
    this.feedLink = feedLink;
    this.sortClean = sortClean;
    this.sortDelete = sortDelete;
    this.sortOther = sortOther;
    this.sortStuck = sortStuck;
    this.sortSuggest = sortSuggest;
    this.subChannel = subChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true returns the parent rather than
    // this layout's root; the root is added by hand just below, so bind still gets the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and each sets id before searching, so the first absent view ends
    // the block and is the one reported; a later absent view is never checked.
    missingId: {
      id = R.id.feedContent;
      EditText feedContent = rootView.findViewById(id);
      if (feedContent == null) {
        break missingId;
      }

      id = R.id.feedContentCount;
      TextView feedContentCount = rootView.findViewById(id);
      if (feedContentCount == null) {
        break missingId;
      }

      id = R.id.feedLink;
      EditText feedLink = rootView.findViewById(id);
      if (feedLink == null) {
        break missingId;
      }

      id = R.id.sort_clean;
      TextView sortClean = rootView.findViewById(id);
      if (sortClean == null) {
        break missingId;
      }

      id = R.id.sort_delete;
      TextView sortDelete = rootView.findViewById(id);
      if (sortDelete == null) {
        break missingId;
      }

      id = R.id.sort_other;
      TextView sortOther = rootView.findViewById(id);
      if (sortOther == null) {
        break missingId;
      }

      id = R.id.sort_stuck;
      TextView sortStuck = rootView.findViewById(id);
      if (sortStuck == null) {
        break missingId;
      }

      id = R.id.sort_suggest;
      TextView sortSuggest = rootView.findViewById(id);
      if (sortSuggest == null) {
        break missingId;
      }

      id = R.id.subChannel;
      TextView subChannel = rootView.findViewById(id);
      if (subChannel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityFeedbackBinding((LinearLayout) rootView, feedContent, feedContentCount,
          feedLink, sortClean, sortDelete, sortOther, sortStuck, sortSuggest, subChannel);
    }
    // Reached only through a break. The local name matches the label without clashing, since Java
    // keeps labels apart from variables; getResourceName gives package:id/name, so a missing
    // feedLink yields a message ending in id/feedLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
