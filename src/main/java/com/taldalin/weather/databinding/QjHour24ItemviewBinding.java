/*
 * Binds the qj_hour24_itemview layout, whose root is itself a RecyclerView, without any child
 * lookups. inflate creates the layout and bind wraps the root, exposing it through both getRoot()
 * and itemRectView.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjHour24ItemviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView itemRectView;

  private QjHour24ItemviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView itemRectView) {
    this.rootView = rootView;
    this.itemRectView = itemRectView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHour24ItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHour24ItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_hour24_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHour24ItemviewBinding bind(@NonNull View rootView) {
    // With no id lookup that could fail, this is the only explicit check. A null root throws
    // NullPointerException whose message carries no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Any root that is not a RecyclerView throws ClassCastException. itemRectView and rootView end
    // up as the same object.
    RecyclerView itemRectView = (RecyclerView) rootView;
    return new QjHour24ItemviewBinding((RecyclerView) rootView, itemRectView);
  }
}
