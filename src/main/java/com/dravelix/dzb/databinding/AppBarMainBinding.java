/*
 * Binds app_bar_main: the toolbar with its menu and font-size actions, the page pager and the tab bar.
 */
package com.dravelix.dzb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravelix.dzb.R;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unused")
public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These five views come from one layout and are handed out through
   * ActivityMainBinding.mainContent when this layout is included there.
   */
  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView txtSettingFont;

  /**
   * Private, so only bind creates instances. toolbarBack and txtSettingFont are both TextViews and
   * positional, so swapping them here would compile unnoticed.
   */
  private AppBarMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager mainViewPager,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView toolbarBack,
      @NonNull TextView txtSettingFont) {
    this.rootView = rootView;
    this.mainViewPager = mainViewPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.txtSettingFont = txtSettingFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so that inflate returns this layout's root rather than
    // the parent; the add happens next when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Order is pager, tabs, toolbar, back, font. For example, with tab_layout present but toolbar
    // absent, the block ends at the toolbar lookup and the error names toolbar, leaving
    // toolbar_back and txt_setting_font unchecked.
    missingId: {
      id = R.id.main_view_pager;
      // findViewById returns whatever type the local declares, so a view of another class under
      // this id throws ClassCastException here, not the missing-view exception.
      ViewPager mainViewPager = rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      TextView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.txt_setting_font;
      TextView txtSettingFont = rootView.findViewById(id);
      if (txtSettingFont == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, including when reached through
      // ActivityMainBinding's include.
      return new AppBarMainBinding((LinearLayout) rootView, mainViewPager, tabLayout, toolbar,
          toolbarBack, txtSettingFont);
    }
    // Only a break reaches this point; the message carries the full resource name of the last id
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
