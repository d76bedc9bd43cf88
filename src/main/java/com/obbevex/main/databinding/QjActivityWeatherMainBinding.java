/*
 * Binds the qj_activity_weather_main layout to typed fields: ad containers, a bottom tab area, a
 * navigation tab view and a ViewPager2. inflate builds the tree and hands it to bind. bind
 * resolves ten children by id in declaration order and takes layoutRoot from the root itself. The
 * constructor runs only once every lookup has succeeded, so each public field is set when a caller
 * sees the binding. On the first missing id, bind throws rather than returning a partial binding.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.widget.layout.FloatAdLayout;
import com.taldalin.tianqi.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import unnamed.StringDecoder;

public final class QjActivityWeatherMainBinding implements ViewBinding {
  /**
   * Top FrameLayout of the layout, returned by getRoot and also stored as layoutRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout adBottomPush;

  @NonNull
  public final FloatAdLayout adLeft;

  @NonNull
  public final FloatAdLayout adRight;

  @NonNull
  public final ConstraintLayout adTopPush;

  @NonNull
  public final FloatAdLayout adUnderWarn;

  @NonNull
  public final RelativeLayout bottomTabGuide;

  /**
   * Same object as rootView, obtained by casting rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final PageNavigationView navTab;

  /**
   * Typed as plain View, so any view class with this id binds, and callers get only View methods.
   */
  @NonNull
  public final View prohibitUseView;

  @NonNull
  public final RelativeLayout relBottomTab;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind is the only path that creates an instance, with every reference already checked
   * non-null.
   */
  private QjActivityWeatherMainBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout adBottomPush, @NonNull FloatAdLayout adLeft,
      @NonNull FloatAdLayout adRight, @NonNull ConstraintLayout adTopPush,
      @NonNull FloatAdLayout adUnderWarn, @NonNull RelativeLayout bottomTabGuide,
      @NonNull FrameLayout layoutRoot, @NonNull PageNavigationView navTab,
      @NonNull View prohibitUseView, @NonNull RelativeLayout relBottomTab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adBottomPush = adBottomPush;
    this.adLeft = adLeft;
    this.adRight = adRight;
    this.adTopPush = adTopPush;
    this.adUnderWarn = adUnderWarn;
    this.bottomTabGuide = bottomTabGuide;
    this.layoutRoot = layoutRoot;
    this.navTab = navTab;
    this.prohibitUseView = prohibitUseView;
    this.relBottomTab = relBottomTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the root's layout params come from its own layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind always receives the layout's own
    // root. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.qj_activity_weather_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityWeatherMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adBottomPush;
      // findChildViewById is generic, so this assignment casts the found view. If a view with this
      // id has another class, ClassCastException is thrown instead of the missing-view error
      // below.
      ConstraintLayout adBottomPush = ViewBindings.findChildViewById(rootView, id);
      if (adBottomPush == null) {
        break missingId;
      }

      id = R.id.adLeft;
      FloatAdLayout adLeft = ViewBindings.findChildViewById(rootView, id);
      if (adLeft == null) {
        break missingId;
      }

      id = R.id.adRight;
      FloatAdLayout adRight = ViewBindings.findChildViewById(rootView, id);
      if (adRight == null) {
        break missingId;
      }

      id = R.id.adTopPush;
      ConstraintLayout adTopPush = ViewBindings.findChildViewById(rootView, id);
      if (adTopPush == null) {
        break missingId;
      }

      id = R.id.adUnderWarn;
      FloatAdLayout adUnderWarn = ViewBindings.findChildViewById(rootView, id);
      if (adUnderWarn == null) {
        break missingId;
      }

      id = R.id.bottom_tab_guide;
      RelativeLayout bottomTabGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabGuide == null) {
        break missingId;
      }

      // Placed among the lookups but cannot fail by being absent; only the cast can throw, with
      // ClassCastException, when the root is not a FrameLayout.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.nav_tab;
      PageNavigationView navTab = ViewBindings.findChildViewById(rootView, id);
      if (navTab == null) {
        break missingId;
      }

      id = R.id.prohibit_use_view;
      View prohibitUseView = ViewBindings.findChildViewById(rootView, id);
      if (prohibitUseView == null) {
        break missingId;
      }

      id = R.id.rel_bottom_tab;
      RelativeLayout relBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (relBottomTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again here and passed as both the private root and layoutRoot.
      return new QjActivityWeatherMainBinding((FrameLayout) rootView, adBottomPush, adLeft, adRight,
          adTopPush, adUnderWarn, bottomTabGuide, layoutRoot, navTab, prohibitUseView, relBottomTab,
          viewPager);
    }
    // id still holds the id whose lookup broke out of the block. If nav_tab is the first one
    // absent, the message ends with the full resource name for R.id.nav_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
        new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
