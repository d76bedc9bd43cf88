/*
 * Wraps the qj_angling_site_tab layout, which has a weather image and date and weather texts under
 * a ConstraintLayout root. inflate creates the views and hands the root to bind. bind finds
 * imgWeather, tabDate and tabWeather by id, in that order, and fails with a NullPointerException
 * naming the first id it cannot find. weathDetailTabLl is not looked up: it is the root view
 * itself, so it and getRoot() return the same object.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjAnglingSiteTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView tabDate;

  @NonNull
  public final TextView tabWeather;

  @NonNull
  public final ConstraintLayout weathDetailTabLl;

  private QjAnglingSiteTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgWeather,
      @NonNull TextView tabDate, @NonNull TextView tabWeather,
      @NonNull ConstraintLayout weathDetailTabLl) {
    this.rootView = rootView;
    this.imgWeather = imgWeather;
    this.tabDate = tabDate;
    this.tabWeather = tabWeather;
    this.weathDetailTabLl = weathDetailTabLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingSiteTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingSiteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // Attaching is then done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_angling_site_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingSiteTabBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break carries the missing one to the message
    // built after the block.
    missingId: {
      id = R.id.imgWeather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.tabDate;
      TextView tabDate = ViewBindings.findChildViewById(rootView, id);
      if (tabDate == null) {
        break missingId;
      }

      id = R.id.tabWeather;
      TextView tabWeather = ViewBindings.findChildViewById(rootView, id);
      if (tabWeather == null) {
        break missingId;
      }

      // No lookup happens here, so this field cannot be missing. It fails only if the root is not
      // a ConstraintLayout, and then as a ClassCastException.
      ConstraintLayout weathDetailTabLl = (ConstraintLayout) rootView;

      return new QjAnglingSiteTabBinding((ConstraintLayout) rootView, imgWeather, tabDate,
          tabWeather, weathDetailTabLl);
    }
    // getResourceName maps the missing int id to its resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
