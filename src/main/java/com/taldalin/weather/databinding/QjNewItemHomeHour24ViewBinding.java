/*
 * Binds a layout that consists of a single RecyclerView with no children looked up by id. bind
 * only checks the view for null and casts it, and both fields end up pointing at that one view.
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

public final class QjNewItemHomeHour24ViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Always the same object as rootView, because the list is the layout's root.
   */
  @NonNull
  public final RecyclerView itemRectView;

  private QjNewItemHomeHour24ViewBinding(@NonNull RecyclerView rootView,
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
  public static QjNewItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjNewItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to addView. If attachToParent is true
    // and parent is null, addView fails.
    View root = inflater.inflate(R.layout.qj_new_item_home_hour24_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjNewItemHomeHour24ViewBinding bind(@NonNull View rootView) {
    // A null view throws here, before the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Throws ClassCastException when the view passed in is not a RecyclerView.
    RecyclerView itemRectView = (RecyclerView) rootView;

    return new QjNewItemHomeHour24ViewBinding((RecyclerView) rootView, itemRectView);
  }
}
