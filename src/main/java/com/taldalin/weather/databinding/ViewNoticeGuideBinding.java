/*
 * Wraps one inflated layout, view_notice_guide, and holds typed references to its root and six
 * child views, so callers reach them without their own id lookups. Both inflate overloads create
 * the view tree and pass it to bind. bind looks each view up by id in a fixed order and either
 * builds the immutable binding or throws, naming the first id it did not find. Callers may also
 * call bind directly on a tree they inflated themselves.
 */
package com.taldalin.weather.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class ViewNoticeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView noticeClose;

  @NonNull
  public final TextView noticeMoney;

  @NonNull
  public final TextView noticeNotice;

  @NonNull
  public final ConstraintLayout noticeRootview;

  @NonNull
  public final View noticeView;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ViewNoticeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView noticeClose,
      @NonNull TextView noticeMoney, @NonNull TextView noticeNotice,
      @NonNull ConstraintLayout noticeRootview, @NonNull View noticeView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.noticeClose = noticeClose;
    this.noticeMoney = noticeMoney;
    this.noticeNotice = noticeNotice;
    this.noticeRootview = noticeRootview;
    this.noticeView = noticeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoticeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoticeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, while
    // parent still supplies layout params; the root is then added by hand so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.view_notice_guide, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoticeGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.notice_close;
      ImageView noticeClose = ViewBindings.findChildViewById(rootView, id);
      if (noticeClose == null) {
        break missingId;
      }

      id = R.id.notice_money;
      TextView noticeMoney = ViewBindings.findChildViewById(rootView, id);
      if (noticeMoney == null) {
        break missingId;
      }

      id = R.id.notice_notice;
      TextView noticeNotice = ViewBindings.findChildViewById(rootView, id);
      if (noticeNotice == null) {
        break missingId;
      }

      id = R.id.notice_rootview;
      ConstraintLayout noticeRootview = ViewBindings.findChildViewById(rootView, id);
      if (noticeRootview == null) {
        break missingId;
      }

      id = R.id.notice_view;
      View noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      return new ViewNoticeGuideBinding((ConstraintLayout) rootView, lottieView, noticeClose,
          noticeMoney, noticeNotice, noticeRootview, noticeView);
    }
    // Example: if lottieView and notice_close are found but notice_money is not, id is
    // R.id.notice_money here, and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
