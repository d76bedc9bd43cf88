/*
 * Binds the views of qj_adapter_recommend_scenic_layout: a ConstraintLayout root holding a
 * FrameLayout for a list, an icon, a title and a more-scenic text. inflate always inflates without
 * attaching, optionally adds the root to the given parent, and then hands the root to bind. bind
 * resolves the four children in a fixed order and returns a binding only if each exists. Otherwise
 * it fails with a NullPointerException that carries the resource name of the first child it could
 * not find.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjAdapterRecommendScenicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRecyclerview;

  @NonNull
  public final ImageView ivRecommendCityIcon;

  @NonNull
  public final TextView tvMoreScenic;

  @NonNull
  public final FontSizeTextView tvRecommendCityTitle;

  private QjAdapterRecommendScenicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRecyclerview, @NonNull ImageView ivRecommendCityIcon,
      @NonNull TextView tvMoreScenic, @NonNull FontSizeTextView tvRecommendCityTitle) {
    this.rootView = rootView;
    this.flRecyclerview = flRecyclerview;
    this.ivRecommendCityIcon = ivRecommendCityIcon;
    this.tvMoreScenic = tvMoreScenic;
    this.tvRecommendCityTitle = tvRecommendCityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static QjAdapterRecommendScenicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAdapterRecommendScenicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done by addView below so the
    // method can still return root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.qj_adapter_recommend_scenic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAdapterRecommendScenicLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. For
    // example, if fl_recyclerview and the icon exist but tv_more_scenic does not, the third lookup
    // breaks with id set to R.id.tv_more_scenic.
    missingId: {
      id = R.id.fl_recyclerview;
      FrameLayout flRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (flRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_recommend_city_icon;
      ImageView ivRecommendCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCityIcon == null) {
        break missingId;
      }

      id = R.id.tv_more_scenic;
      TextView tvMoreScenic = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreScenic == null) {
        break missingId;
      }

      id = R.id.tv_recommend_city_title;
      FontSizeTextView tvRecommendCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCityTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast to ConstraintLayout assumes the
      // layout's root type and throws ClassCastException otherwise.
      return new QjAdapterRecommendScenicLayoutBinding((ConstraintLayout) rootView, flRecyclerview,
          ivRecommendCityIcon, tvMoreScenic, tvRecommendCityTitle);
    }
    // Turns the numeric id into its full resource name so the exception message identifies which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
