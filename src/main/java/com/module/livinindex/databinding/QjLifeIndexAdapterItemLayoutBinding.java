/*
 * Gives typed access to the views of one qj_life_index_adapter_item_layout row: a top
 * ConstraintLayout, a top image, a video button image and three text views, with the LinearLayout
 * root also exposed as liRootLl. The inflate overloads inflate the layout and delegate to bind,
 * which is also the entry for a row view already inflated elsewhere. bind resolves the six
 * looked-up children in declaration order and builds the binding only when all are present;
 * otherwise it throws NullPointerException ending in the missing id's resource name.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * Instances exist only through bind, so every public field is non-null and each refers to a
 * descendant of the root, or to the root itself in the case of liRootLl.
 */
public final class QjLifeIndexAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout liCslTop;

  @NonNull
  public final ImageView liIvTop;

  @NonNull
  public final ImageView liIvVideoBtn;

  @NonNull
  public final LinearLayout liRootLl;

  @NonNull
  public final TextView liTvSource;

  @NonNull
  public final TextView litvName;

  @NonNull
  public final TextView litvTitle;

  private QjLifeIndexAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout liCslTop, @NonNull ImageView liIvTop,
      @NonNull ImageView liIvVideoBtn, @NonNull LinearLayout liRootLl,
      @NonNull TextView liTvSource, @NonNull TextView litvName, @NonNull TextView litvTitle) {
    this.rootView = rootView;
    this.liCslTop = liCslTop;
    this.liIvTop = liIvTop;
    this.liIvVideoBtn = liIvVideoBtn;
    this.liRootLl = liRootLl;
    this.liTvSource = liTvSource;
    this.litvName = litvName;
    this.litvTitle = litvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLifeIndexAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no container layout params; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLifeIndexAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded so that inflate returns the row root rather than the parent;
    // parent, when given, only supplies layout params. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.qj_life_index_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLifeIndexAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw, and id still holds the id just tried, so
    // the error points at the first missing child in the order li_csl_top, li_iv_top,
    // li_iv_video_btn, li_tv_source, litv_name, litv_title.
    missingId: {
      id = R.id.li_csl_top;
      ConstraintLayout liCslTop = ViewBindings.findChildViewById(rootView, id);
      if (liCslTop == null) {
        break missingId;
      }

      id = R.id.li_iv_top;
      ImageView liIvTop = ViewBindings.findChildViewById(rootView, id);
      if (liIvTop == null) {
        break missingId;
      }

      id = R.id.li_iv_video_btn;
      ImageView liIvVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (liIvVideoBtn == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup is needed and liRootLl and rootView are the
      // same object; a root of another type fails here with ClassCastException.
      LinearLayout liRootLl = (LinearLayout) rootView;

      id = R.id.li_tv_source;
      TextView liTvSource = ViewBindings.findChildViewById(rootView, id);
      if (liTvSource == null) {
        break missingId;
      }

      id = R.id.litv_name;
      TextView litvName = ViewBindings.findChildViewById(rootView, id);
      if (litvName == null) {
        break missingId;
      }

      id = R.id.litv_title;
      TextView litvTitle = ViewBindings.findChildViewById(rootView, id);
      if (litvTitle == null) {
        break missingId;
      }

      return new QjLifeIndexAdapterItemLayoutBinding((LinearLayout) rootView, liCslTop, liIvTop,
          liIvVideoBtn, liRootLl, liTvSource, litvName, litvTitle);
    }
    // For example, when only litv_title is absent, the first five checks pass and the message ends
    // with the resource name for litv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
