/*
 * Binds qj_horizontal_city_item, rooted in a RelativeLayout, to a city icon and a title. The root
 * is also exposed under the name rlCityItemRoot. Both inflate overloads end in bind, which
 * searches for the icon and then the title, and throws naming the first one missing. The root
 * field itself needs no lookup, so rootView and rlCityItemRoot always hold the same object.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjHorizontalCityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecommendCityIcon;

  @NonNull
  public final RelativeLayout rlCityItemRoot;

  @NonNull
  public final TextView tvRecommendCityTitle;

  private QjHorizontalCityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRecommendCityIcon, @NonNull RelativeLayout rlCityItemRoot,
      @NonNull TextView tvRecommendCityTitle) {
    this.rootView = rootView;
    this.ivRecommendCityIcon = ivRecommendCityIcon;
    this.rlCityItemRoot = rlCityItemRoot;
    this.tvRecommendCityTitle = tvRecommendCityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHorizontalCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHorizontalCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params. A true
    // attachToParent then adds the view by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.qj_horizontal_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHorizontalCityItemBinding bind(@NonNull View rootView) {
    // Breaking out reports the id of the first missing child view.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view. If both views
    // are absent, the icon is reported because it is searched first.
    missingId: {
      id = R.id.iv_recommend_city_icon;
      ImageView ivRecommendCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCityIcon == null) {
        break missingId;
      }

      // Taken directly from the root, so this field never causes the missing-view path. The cast
      // throws ClassCastException for a non-RelativeLayout root before the title lookup runs.
      RelativeLayout rlCityItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_recommend_city_title;
      TextView tvRecommendCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCityTitle == null) {
        break missingId;
      }

      return new QjHorizontalCityItemBinding((RelativeLayout) rootView, ivRecommendCityIcon,
          rlCityItemRoot, tvRecommendCityTitle);
    }
    // The message ends with the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
