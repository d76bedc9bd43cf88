/*
 * Binds the living-item dialog layout: a RelativeLayout root holding one ImageView and six
 * TextViews, exposed as public final fields. inflate creates the view tree and delegates to bind,
 * which looks up each child by id in a fixed order inside a labelled block. The first lookup that
 * returns null breaks out of the block with id still set to that view's resource id. The code
 * after the block turns that id into a NullPointerException, and only when all seven views are
 * found is the constructor reached.
 */
package com.taldalin.weather.databinding;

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

public final class QjLivingItemDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconLiving;

  @NonNull
  public final TextView livingItemDialogBrief;

  @NonNull
  public final TextView livingItemDialogName;

  @NonNull
  public final TextView livingItemDialogOk;

  @NonNull
  public final TextView livingItemDialogTips;

  @NonNull
  public final TextView livingItemDialogWeather;

  @NonNull
  public final TextView textTemperatureTips;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private QjLivingItemDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconLiving, @NonNull TextView livingItemDialogBrief,
      @NonNull TextView livingItemDialogName, @NonNull TextView livingItemDialogOk,
      @NonNull TextView livingItemDialogTips, @NonNull TextView livingItemDialogWeather,
      @NonNull TextView textTemperatureTips) {
    this.rootView = rootView;
    this.iconLiving = iconLiving;
    this.livingItemDialogBrief = livingItemDialogBrief;
    this.livingItemDialogName = livingItemDialogName;
    this.livingItemDialogOk = livingItemDialogOk;
    this.livingItemDialogTips = livingItemDialogTips;
    this.livingItemDialogWeather = livingItemDialogWeather;
    this.textTemperatureTips = textTemperatureTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLivingItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLivingItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root's layout attributes be resolved against
    // it. The manual addView then attaches only when asked, and it needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.qj_living_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLivingItemDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup first stores its id, so a break leaves id naming exactly the missing view. For
    // example, if icon_living and living_item_dialog_brief are found but living_item_dialog_name
    // is not, bind stops at the third check and the error names living_item_dialog_name; the four
    // lookups after it are never made.
    missingId: {
      id = R.id.icon_living;
      ImageView iconLiving = ViewBindings.findChildViewById(rootView, id);
      if (iconLiving == null) {
        break missingId;
      }

      id = R.id.living_item_dialog_brief;
      TextView livingItemDialogBrief = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogBrief == null) {
        break missingId;
      }

      id = R.id.living_item_dialog_name;
      TextView livingItemDialogName = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogName == null) {
        break missingId;
      }

      id = R.id.living_item_dialog_ok;
      TextView livingItemDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogOk == null) {
        break missingId;
      }

      id = R.id.living_item_dialog_tips;
      TextView livingItemDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogTips == null) {
        break missingId;
      }

      id = R.id.living_item_dialog_weather;
      TextView livingItemDialogWeather = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogWeather == null) {
        break missingId;
      }

      id = R.id.text_temperature_tips;
      TextView textTemperatureTips = ViewBindings.findChildViewById(rootView, id);
      if (textTemperatureTips == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; any other type
      // throws ClassCastException here.
      return new QjLivingItemDialogBinding((RelativeLayout) rootView, iconLiving,
          livingItemDialogBrief, livingItemDialogName, livingItemDialogOk, livingItemDialogTips,
          livingItemDialogWeather, textTemperatureTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
