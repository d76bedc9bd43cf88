/*
 * Binds the qj_fragment_home layout. Its FrameLayout root is exposed twice, as rootView and as
 * homeLayoutRoot, next to containers, a news back TextView, a CustomerViewPager2 and a nested
 * binding for the included title. inflate builds the tree and delegates to bind. bind resolves
 * eight ids in order, turns the included title view into its own binding, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.viewpager2.CustomerViewPager2;

import unnamed.StringDecoder;

public final class QjFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeLayoutRoot;

  @NonNull
  public final FrameLayout homeWeatherContainer;

  @NonNull
  public final FrameLayout homeWeatherContainerAlp;

  @NonNull
  public final TextView homeWeatherNewsBack;

  @NonNull
  public final LinearLayout homeWeatherNewsLlyt;

  @NonNull
  public final FrameLayout homeWeatherPlaceholderFlyt;

  @NonNull
  public final RelativeLayout homeWeatherRlyt;

  @NonNull
  public final CustomerViewPager2 homeWeatherViewpager;

  /**
   * This field holds a binding object, not a view, for the children of the included title layout.
   */
  @NonNull
  public final QjqjViewHomeWeatherTitleBinding includeTitle;

  private QjFragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeLayoutRoot, @NonNull FrameLayout homeWeatherContainer,
      @NonNull FrameLayout homeWeatherContainerAlp, @NonNull TextView homeWeatherNewsBack,
      @NonNull LinearLayout homeWeatherNewsLlyt,
      @NonNull FrameLayout homeWeatherPlaceholderFlyt, @NonNull RelativeLayout homeWeatherRlyt,
      @NonNull CustomerViewPager2 homeWeatherViewpager,
      @NonNull QjqjViewHomeWeatherTitleBinding includeTitle) {
    this.rootView = rootView;
    this.homeLayoutRoot = homeLayoutRoot;
    this.homeWeatherContainer = homeWeatherContainer;
    this.homeWeatherContainerAlp = homeWeatherContainerAlp;
    this.homeWeatherNewsBack = homeWeatherNewsBack;
    this.homeWeatherNewsLlyt = homeWeatherNewsLlyt;
    this.homeWeatherPlaceholderFlyt = homeWeatherPlaceholderFlyt;
    this.homeWeatherRlyt = homeWeatherRlyt;
    this.homeWeatherViewpager = homeWeatherViewpager;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters during inflation. The view is attached only
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // homeLayoutRoot is the root itself, not a child lookup, so it can never be the missing id
      // and needs no null check. A root that is not a FrameLayout fails here with
      // ClassCastException before any search.
      FrameLayout homeLayoutRoot = (FrameLayout) rootView;

      // From here on, each id is stored before its lookup, so a break leaves id pointing at the
      // view that was not found.
      id = R.id.home_weather_container;
      FrameLayout homeWeatherContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherContainer == null) {
        break missingId;
      }

      id = R.id.home_weather_container_alp;
      FrameLayout homeWeatherContainerAlp = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherContainerAlp == null) {
        break missingId;
      }

      id = R.id.home_weather_news_back;
      TextView homeWeatherNewsBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherNewsBack == null) {
        break missingId;
      }

      id = R.id.home_weather_news_llyt;
      LinearLayout homeWeatherNewsLlyt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherNewsLlyt == null) {
        break missingId;
      }

      id = R.id.home_weather_placeholder_flyt;
      FrameLayout homeWeatherPlaceholderFlyt = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherPlaceholderFlyt == null) {
        break missingId;
      }

      id = R.id.home_weather_rlyt;
      RelativeLayout homeWeatherRlyt = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherRlyt == null) {
        break missingId;
      }

      id = R.id.home_weather_viewpager;
      CustomerViewPager2 homeWeatherViewpager = (CustomerViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherViewpager == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The included title is fetched as a plain View, and only its presence is checked here; its
      // typed children are resolved by the nested bind call below.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Any exception that the nested bind raises for its own missing children propagates out of
      // this method and bypasses the message built below.
      QjqjViewHomeWeatherTitleBinding binding_includeTitle = QjqjViewHomeWeatherTitleBinding.bind(includeTitle);

      // The root is passed both as rootView and as homeLayoutRoot, so the two fields refer to the
      // same FrameLayout.
      return new QjFragmentHomeBinding((FrameLayout) rootView, homeLayoutRoot, homeWeatherContainer,
          homeWeatherContainerAlp, homeWeatherNewsBack, homeWeatherNewsLlyt,
          homeWeatherPlaceholderFlyt, homeWeatherRlyt, homeWeatherViewpager, binding_includeTitle);
    }
    // If, for example, home_weather_news_llyt is absent, the four lookups after it are skipped,
    // and the resource name appended here is the one for home_weather_news_llyt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
