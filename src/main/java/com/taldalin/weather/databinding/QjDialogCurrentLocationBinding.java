/*
 * Binds the current-location dialog layout, whose root is a RelativeLayout. bind finds six
 * children by id in the order no, root_view, text_location_city, text_location_second_area, title,
 * yes. It throws NullPointerException naming the first one it cannot find, and otherwise builds
 * the binding that getRoot and the public fields expose. The public field named rootView is not
 * the root but a LinearLayout child; the real root is held in rootRelativeLayout.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.taldalin.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjDialogCurrentLocationBinding implements ViewBinding {
  /**
   * The layout's top view. getRoot returns it, and inflate adds it to a parent.
   */
  @NonNull
  private final RelativeLayout rootRelativeLayout;

  @NonNull
  public final TextView no;

  /**
   * A LinearLayout child found by R.id.root_view, not the root of the binding. Code that needs the
   * outer view should use getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view with this id must be a QjFontTextView or a subclass; otherwise the assignment from
   * the generic lookup throws ClassCastException.
   */
  @NonNull
  public final QjFontTextView textLocationCity;

  @NonNull
  public final QjFontTextView textLocationSecondArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private QjDialogCurrentLocationBinding(@NonNull RelativeLayout rootRelativeLayout,
      @NonNull TextView no, @NonNull LinearLayout rootView,
      @NonNull QjFontTextView textLocationCity,
      @NonNull QjFontTextView textLocationSecondArea, @NonNull TextView title,
      @NonNull Button yes) {
    this.rootRelativeLayout = rootRelativeLayout;
    this.no = no;
    this.rootView = rootView;
    this.textLocationCity = textLocationCity;
    this.textLocationSecondArea = textLocationSecondArea;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootRelativeLayout;
  }

  @NonNull
  public static QjDialogCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. It receives the root only when attachToParent is
    // true, and it must be non-null in that case.
    View root = inflater.inflate(R.layout.qj_dialog_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogCurrentLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The local name differs from the parameter rootView, which is the whole tree passed in. The
      // LinearLayout found here becomes the public rootView field.
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.text_location_city;
      QjFontTextView textLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (textLocationCity == null) {
        break missingId;
      }

      id = R.id.text_location_second_area;
      QjFontTextView textLocationSecondArea = ViewBindings.findChildViewById(rootView, id);
      if (textLocationSecondArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The parameter rootView, cast to RelativeLayout, becomes rootRelativeLayout, and
      // rootViewLayout becomes the public rootView field. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new QjDialogCurrentLocationBinding((RelativeLayout) rootView, no, rootViewLayout,
          textLocationCity, textLocationSecondArea, title, yes);
    }
    // Resolves the id of the failed step to its resource name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
