/*
 * Binds activity_main: the drawer root, the included main content (toolbar, pager, tabs) and the
 * included drawer menu.
 */
package com.dravelix.dzb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dravelix.dzb.R;

@SuppressWarnings("unused")
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both, so the DrawerLayout is
   * reachable as a public field and through getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Binding of the included main content, built by AppBarMainBinding.bind on the view found under
   * main_content; its toolbar, pager and tabs are reached through it.
   */
  @NonNull
  public final AppBarMainBinding mainContent;

  @NonNull
  public final NavHeaderMainBinding navHeaderMain;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull AppBarMainBinding mainContent, @NonNull NavHeaderMainBinding navHeaderMain) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
    this.navHeaderMain = navHeaderMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, because true would make inflate return the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.main_content;
      View mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }
      // Binding the include runs its own lookups first. A view missing inside it throws from
      // AppBarMainBinding.bind, naming that inner id, before nav_header_main is even looked up.
      AppBarMainBinding binding_mainContent = AppBarMainBinding.bind(mainContent);

      id = R.id.nav_header_main;
      View navHeaderMain = rootView.findViewById(id);
      if (navHeaderMain == null) {
        break missingId;
      }
      // The header include is bound the same way, so its own missing views throw from
      // NavHeaderMainBinding.bind with their own ids.
      NavHeaderMainBinding binding_navHeaderMain = NavHeaderMainBinding.bind(navHeaderMain);

      // Both root arguments cast the same view, which must be a DrawerLayout or a
      // ClassCastException is thrown.
      return new ActivityMainBinding((DrawerLayout) rootView, (DrawerLayout) rootView,
          binding_mainContent, binding_navHeaderMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
