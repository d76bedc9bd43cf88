/*
 * Binds the angling data item layout, a relative root holding nine text views, one image view and
 * two linear layouts. bind looks each one up by id in declaration order and stops at the first
 * absent one, throwing with its resource name, so later views are not searched. The inflate
 * overloads only create the tree from the layout resource and hand its root to bind.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * Every field is final and set once by the private constructor, which bind reaches only after all
 * twelve lookups return non-null views.
 */
public final class QjAnglingDataItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anglingNum;

  @NonNull
  public final TextView anglingState;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final LinearLayout lyThree;

  @NonNull
  public final LinearLayout lyTwo;

  @NonNull
  public final TextView txtContext;

  @NonNull
  public final TextView txtDegrees;

  @NonNull
  public final TextView txtHumidity;

  @NonNull
  public final TextView txtPressure;

  @NonNull
  public final TextView weatherState;

  @NonNull
  public final TextView windLeve;

  @NonNull
  public final TextView windType;

  private QjAnglingDataItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView anglingNum,
      @NonNull TextView anglingState, @NonNull ImageView imgState,
      @NonNull LinearLayout lyThree, @NonNull LinearLayout lyTwo, @NonNull TextView txtContext,
      @NonNull TextView txtDegrees, @NonNull TextView txtHumidity, @NonNull TextView txtPressure,
      @NonNull TextView weatherState, @NonNull TextView windLeve, @NonNull TextView windType) {
    this.rootView = rootView;
    this.anglingNum = anglingNum;
    this.anglingState = anglingState;
    this.imgState = imgState;
    this.lyThree = lyThree;
    this.lyTwo = lyTwo;
    this.txtContext = txtContext;
    this.txtDegrees = txtDegrees;
    this.txtHumidity = txtHumidity;
    this.txtPressure = txtPressure;
    this.weatherState = weatherState;
    this.windLeve = windLeve;
    this.windType = windType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root the parent's layout parameters
    // without adding it; the flag decides the add.
    View root = inflater.inflate(R.layout.qj_angling_data_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingDataItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // id is overwritten before each lookup so that, after a break, it holds exactly the id that
      // failed; for example, if lyTwo is absent, id is R.id.lyTwo and the seven later lookups are
      // skipped.
      id = R.id.anglingNum;
      TextView anglingNum = ViewBindings.findChildViewById(rootView, id);
      if (anglingNum == null) {
        break missingId;
      }

      id = R.id.anglingState;
      TextView anglingState = ViewBindings.findChildViewById(rootView, id);
      if (anglingState == null) {
        break missingId;
      }

      id = R.id.imgState;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.lyThree;
      LinearLayout lyThree = ViewBindings.findChildViewById(rootView, id);
      if (lyThree == null) {
        break missingId;
      }

      id = R.id.lyTwo;
      LinearLayout lyTwo = ViewBindings.findChildViewById(rootView, id);
      if (lyTwo == null) {
        break missingId;
      }

      id = R.id.txtContext;
      TextView txtContext = ViewBindings.findChildViewById(rootView, id);
      if (txtContext == null) {
        break missingId;
      }

      id = R.id.txtDegrees;
      TextView txtDegrees = ViewBindings.findChildViewById(rootView, id);
      if (txtDegrees == null) {
        break missingId;
      }

      id = R.id.txtHumidity;
      TextView txtHumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidity == null) {
        break missingId;
      }

      id = R.id.txtPressure;
      TextView txtPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtPressure == null) {
        break missingId;
      }

      id = R.id.weatherState;
      TextView weatherState = ViewBindings.findChildViewById(rootView, id);
      if (weatherState == null) {
        break missingId;
      }

      id = R.id.windLeve;
      TextView windLeve = ViewBindings.findChildViewById(rootView, id);
      if (windLeve == null) {
        break missingId;
      }

      id = R.id.windType;
      TextView windType = ViewBindings.findChildViewById(rootView, id);
      if (windType == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; nine are TextViews, so a swap
      // would compile and bind the wrong view to a field.
      return new QjAnglingDataItemBinding((RelativeLayout) rootView, anglingNum, anglingState,
          imgState, lyThree, lyTwo, txtContext, txtDegrees, txtHumidity, txtPressure, weatherState,
          windLeve, windType);
    }
    // getResourceName gives the full package:type/entry form for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder output followed by that name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
