/*
 * Binds the views of the qj_item_add_city_scene layout to typed final fields: a RelativeLayout
 * root, a tag LinearLayout and two FontSizeTextView labels. Both inflate methods build the view
 * tree and hand its root to bind, and callers can also pass an already inflated root to bind
 * directly. bind looks up each required child by id and throws as soon as one is missing, so a
 * returned binding never holds a null field. The root is reachable both through getRoot and
 * through vAddCityRoot.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemAddCitySceneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llScenicTagsLayout;

  @NonNull
  public final FontSizeTextView tvSceneName;

  @NonNull
  public final FontSizeTextView tvScenicLocation;

  @NonNull
  public final RelativeLayout vAddCityRoot;

  private QjItemAddCitySceneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llScenicTagsLayout, @NonNull FontSizeTextView tvSceneName,
      @NonNull FontSizeTextView tvScenicLocation, @NonNull RelativeLayout vAddCityRoot) {
    this.rootView = rootView;
    this.llScenicTagsLayout = llScenicTagsLayout;
    this.tvSceneName = tvSceneName;
    this.tvScenicLocation = tvScenicLocation;
    this.vAddCityRoot = vAddCityRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemAddCitySceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemAddCitySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root, while a
    // non-null parent still supplies layout params. The view is then added by hand only when
    // asked, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_add_city_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemAddCitySceneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.llScenicTagsLayout;
      LinearLayout llScenicTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScenicTagsLayout == null) {
        break missingId;
      }

      id = R.id.tvSceneName;
      FontSizeTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      id = R.id.tvScenicLocation;
      FontSizeTextView tvScenicLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvScenicLocation == null) {
        break missingId;
      }

      // vAddCityRoot is the layout's root itself, so no lookup is done here. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout vAddCityRoot = (RelativeLayout) rootView;

      return new QjItemAddCitySceneBinding((RelativeLayout) rootView, llScenicTagsLayout,
          tvSceneName, tvScenicLocation, vAddCityRoot);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if
    // tvSceneName is absent, id is R.id.tvSceneName, and its full resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
