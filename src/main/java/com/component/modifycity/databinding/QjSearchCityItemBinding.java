/*
 * Binds the views of the qj_search_city_item layout (a RelativeLayout root holding an EditText,
 * two ImageViews and a nested RelativeLayout) to typed fields on one object. Both inflate
 * overloads build the view tree and then hand it to bind. Callers with a view that is already
 * inflated call bind directly. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The private constructor sets every
 * field once, and nothing changes them afterwards.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjSearchCityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchCityContent;

  @NonNull
  public final ImageView ivSearchCityClear;

  @NonNull
  public final ImageView ivSearchCitySearchIcon;

  @NonNull
  public final RelativeLayout rlSearchCityClear;

  private QjSearchCityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchCityContent, @NonNull ImageView ivSearchCityClear,
      @NonNull ImageView ivSearchCitySearchIcon, @NonNull RelativeLayout rlSearchCityClear) {
    this.rootView = rootView;
    this.etSearchCityContent = etSearchCityContent;
    this.ivSearchCityClear = ivSearchCityClear;
    this.ivSearchCitySearchIcon = ivSearchCitySearchIcon;
    this.rlSearchCityClear = rlSearchCityClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same view bind received, cast to RelativeLayout, and every child field lies
    // beneath it.
    return rootView;
  }

  @NonNull
  public static QjSearchCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the inflated view is detached and gets no parent
    // layout params, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSearchCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, while the
    // parent, if given, still supplies its layout params.
    View root = inflater.inflate(R.layout.qj_search_city_item, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSearchCityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves that id behind: if
    // et_search_city_content exists but iv_search_city_clear does not, id ends as
    // R.id.iv_search_city_clear.
    missingId: {
      id = R.id.et_search_city_content;
      EditText etSearchCityContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCityContent == null) {
        break missingId;
      }

      id = R.id.iv_search_city_clear;
      ImageView ivSearchCityClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCityClear == null) {
        break missingId;
      }

      id = R.id.iv_search_city_search_icon;
      ImageView ivSearchCitySearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCitySearchIcon == null) {
        break missingId;
      }

      id = R.id.rl_search_city_clear;
      RelativeLayout rlSearchCityClear = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchCityClear == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout, and a root of any other type throws
      // ClassCastException here, after all four children were found.
      return new QjSearchCityItemBinding((RelativeLayout) rootView, etSearchCityContent,
          ivSearchCityClear, ivSearchCitySearchIcon, rlSearchCityClear);
    }
    // getResourceName turns the numeric id into its full resource name for the error message, and
    // it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
