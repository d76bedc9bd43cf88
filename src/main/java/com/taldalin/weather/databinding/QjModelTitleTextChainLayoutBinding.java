/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes two of its children, a
 * FrameLayout under fl_textline_ad and a TextView under tv_model_title, as final fields. Both
 * inflate overloads create the view tree and pass it to bind. Callers may also call bind directly
 * on a view that is already inflated. bind looks up each child by id and throws as soon as one is
 * absent, so a returned binding never holds a null view.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjModelTitleTextChainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTextlineAd;

  @NonNull
  public final TextView tvModelTitle;

  /**
   * Private, so the only instances are the ones bind creates after every child has been found.
   */
  private QjModelTitleTextChainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTextlineAd, @NonNull TextView tvModelTitle) {
    this.rootView = rootView;
    this.flTextlineAd = flTextlineAd;
    this.tvModelTitle = tvModelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjModelTitleTextChainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjModelTitleTextChainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while the addView below does the attaching. attachToParent may only be true when parent is
    // non-null.
    View root = inflater.inflate(R.layout.qj_model_title_text_chain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjModelTitleTextChainLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id looked up, so any break reports exactly the view that was
    // missing. The title is only searched for after the ad frame has been found.
    missingId: {
      id = R.id.fl_textline_ad;
      FrameLayout flTextlineAd = ViewBindings.findChildViewById(rootView, id);
      if (flTextlineAd == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new QjModelTitleTextChainLayoutBinding((LinearLayout) rootView, flTextlineAd,
          tvModelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the first id that was not found.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
