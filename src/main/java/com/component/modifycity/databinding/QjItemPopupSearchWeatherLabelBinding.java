/*
 * Binds the qj_item_popup_search_weather_label layout to typed fields: a RelativeLayout root
 * holding an ImageView, a description TextView and a line View. inflate creates the view tree and
 * hands it to bind, which looks the children up in a fixed order: icon, tvDesc, then vLine. The
 * first absent id stops the lookups and becomes part of the thrown exception, so a returned
 * binding always has all four views. vLabelRoot and getRoot both return the same root object.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemPopupSearchWeatherLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RelativeLayout vLabelRoot;

  @NonNull
  public final View vLine;

  private QjItemPopupSearchWeatherLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull TextView tvDesc, @NonNull RelativeLayout vLabelRoot,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvDesc = tvDesc;
    this.vLabelRoot = vLabelRoot;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemPopupSearchWeatherLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemPopupSearchWeatherLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_item_popup_search_weather_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemPopupSearchWeatherLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // vLabelRoot needs no lookup because it is the root itself. Taking it between the checks
      // does not change which id is reported, since this step cannot break out of the block.
      RelativeLayout vLabelRoot = (RelativeLayout) rootView;

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new QjItemPopupSearchWeatherLabelBinding((RelativeLayout) rootView, icon, tvDesc,
          vLabelRoot, vLine);
    }
    // If icon and tvDesc are found but vLine is not, id still holds R.id.vLine from its last
    // assignment, and that name is the one the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
