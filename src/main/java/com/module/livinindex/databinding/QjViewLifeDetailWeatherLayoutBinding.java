/*
 * Binds the qj_view_life_detail_weather_layout layout, a LinearLayout root holding a
 * MagicIndicator and a ViewPager2. The two inflate overloads inflate the layout and pass the root
 * to bind, and bind can also wrap a view tree the caller already holds. bind resolves the
 * indicator and then the pager by id, returning a binding only when both exist and otherwise
 * throwing NullPointerException with the missing id's resource name.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taldalin.tianqi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.StringDecoder;

public final class QjViewLifeDetailWeatherLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator lifeIndicatorDetail;

  @NonNull
  public final ViewPager2 lifeViewPager;

  private QjViewLifeDetailWeatherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator lifeIndicatorDetail, @NonNull ViewPager2 lifeViewPager) {
    this.rootView = rootView;
    this.lifeIndicatorDetail = lifeIndicatorDetail;
    this.lifeViewPager = lifeViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeDetailWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeDetailWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the call return the layout root instead of the parent; a true
    // attachToParent then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.qj_view_life_detail_weather_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeDetailWeatherLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks to the throw with id still naming that child,
    // life_indicator_detail checked first and life_viewPager second.
    missingId: {
      id = R.id.life_indicator_detail;
      MagicIndicator lifeIndicatorDetail = ViewBindings.findChildViewById(rootView, id);
      if (lifeIndicatorDetail == null) {
        break missingId;
      }

      id = R.id.life_viewPager;
      ViewPager2 lifeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (lifeViewPager == null) {
        break missingId;
      }

      // Both views are only located here; linking the indicator to the pager is left to the code
      // that uses this binding.
      return new QjViewLifeDetailWeatherLayoutBinding((LinearLayout) rootView, lifeIndicatorDetail,
          lifeViewPager);
    }
    // getResourceName turns the failing id into its resource name for the message, and throws
    // Resources.NotFoundException itself if that id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
