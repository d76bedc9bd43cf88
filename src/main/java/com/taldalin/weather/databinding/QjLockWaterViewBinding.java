/*
 * Binds the lock-screen weather layout: a LinearLayout root whose eighteen child views
 * (containers, images, plain TextViews and two QjFontTextView instances) are exposed as public
 * final fields. inflate builds the tree and passes the root to bind, which looks up every child by
 * id inside one labelled block, in the same order as the constructor's parameters. A null from any
 * lookup breaks out with id holding that view's resource id, and the code after the block converts
 * it to a NullPointerException carrying the id's name. As a result, a returned binding always has
 * all eighteen fields set.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class QjLockWaterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field, containers included, is resolved from the root rather than through another field,
   * because the lookup in bind searches below the root.
   */
  @NonNull
  public final LinearLayout airquality;

  @NonNull
  public final LinearLayout humidity;

  @NonNull
  public final ImageView iconWeath;

  @NonNull
  public final FrameLayout layoutLeftIcon;

  @NonNull
  public final TextView lockAirquality;

  @NonNull
  public final ImageView lockAirqualityIv;

  /**
   * Typed as QjFontTextView rather than TextView, so the layout must declare that class for this
   * id; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QjFontTextView lockDu;

  @NonNull
  public final TextView lockSkycon;

  @NonNull
  public final QjFontTextView lockTemperature;

  @NonNull
  public final ImageView notifyIconBg;

  @NonNull
  public final LinearLayout rays;

  @NonNull
  public final RelativeLayout rlFz;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final TextView txtHumidity;

  @NonNull
  public final TextView txtRays;

  @NonNull
  public final TextView txtWind;

  @NonNull
  public final TextView txtWindValue;

  /**
   * Takes nineteen parameters, the root plus eighteen children. bind passes them positionally, so
   * adding a view means keeping the parameter order and the argument order in bind aligned.
   */
  private QjLockWaterViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout airquality,
      @NonNull LinearLayout humidity, @NonNull ImageView iconWeath,
      @NonNull FrameLayout layoutLeftIcon, @NonNull TextView lockAirquality,
      @NonNull ImageView lockAirqualityIv, @NonNull QjFontTextView lockDu,
      @NonNull TextView lockSkycon, @NonNull QjFontTextView lockTemperature,
      @NonNull ImageView notifyIconBg, @NonNull LinearLayout rays, @NonNull RelativeLayout rlFz,
      @NonNull TextView tvLocation, @NonNull TextView tvRealTime, @NonNull TextView txtHumidity,
      @NonNull TextView txtRays, @NonNull TextView txtWind, @NonNull TextView txtWindValue) {
    this.rootView = rootView;
    this.airquality = airquality;
    this.humidity = humidity;
    this.iconWeath = iconWeath;
    this.layoutLeftIcon = layoutLeftIcon;
    this.lockAirquality = lockAirquality;
    this.lockAirqualityIv = lockAirqualityIv;
    this.lockDu = lockDu;
    this.lockSkycon = lockSkycon;
    this.lockTemperature = lockTemperature;
    this.notifyIconBg = notifyIconBg;
    this.rays = rays;
    this.rlFz = rlFz;
    this.tvLocation = tvLocation;
    this.tvRealTime = tvRealTime;
    this.txtHumidity = txtHumidity;
    this.txtRays = txtRays;
    this.txtWind = txtWind;
    this.txtWindValue = txtWindValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLockWaterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLockWaterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here because attachToRoot is false. Attaching
    // happens afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_lock_water_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLockWaterViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run top to bottom and stop at the first miss. If airquality through
    // lock_airquality_iv are found but lock_du is absent, six lookups succeed, the seventh breaks
    // out with id equal to R.id.lock_du, and the remaining eleven are never attempted.
    missingId: {
      id = R.id.airquality;
      LinearLayout airquality = ViewBindings.findChildViewById(rootView, id);
      if (airquality == null) {
        break missingId;
      }

      id = R.id.humidity;
      LinearLayout humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.icon_weath;
      ImageView iconWeath = ViewBindings.findChildViewById(rootView, id);
      if (iconWeath == null) {
        break missingId;
      }

      id = R.id.layout_left_icon;
      FrameLayout layoutLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftIcon == null) {
        break missingId;
      }

      id = R.id.lock_airquality;
      TextView lockAirquality = ViewBindings.findChildViewById(rootView, id);
      if (lockAirquality == null) {
        break missingId;
      }

      id = R.id.lock_airquality_iv;
      ImageView lockAirqualityIv = ViewBindings.findChildViewById(rootView, id);
      if (lockAirqualityIv == null) {
        break missingId;
      }

      id = R.id.lock_du;
      QjFontTextView lockDu = ViewBindings.findChildViewById(rootView, id);
      if (lockDu == null) {
        break missingId;
      }

      id = R.id.lock_skycon;
      TextView lockSkycon = ViewBindings.findChildViewById(rootView, id);
      if (lockSkycon == null) {
        break missingId;
      }

      id = R.id.lock_temperature;
      QjFontTextView lockTemperature = ViewBindings.findChildViewById(rootView, id);
      if (lockTemperature == null) {
        break missingId;
      }

      id = R.id.notify_icon_bg;
      ImageView notifyIconBg = ViewBindings.findChildViewById(rootView, id);
      if (notifyIconBg == null) {
        break missingId;
      }

      id = R.id.rays;
      LinearLayout rays = ViewBindings.findChildViewById(rootView, id);
      if (rays == null) {
        break missingId;
      }

      id = R.id.rlFz;
      RelativeLayout rlFz = ViewBindings.findChildViewById(rootView, id);
      if (rlFz == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_realTime;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      id = R.id.txtHumidity;
      TextView txtHumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidity == null) {
        break missingId;
      }

      id = R.id.txtRays;
      TextView txtRays = ViewBindings.findChildViewById(rootView, id);
      if (txtRays == null) {
        break missingId;
      }

      id = R.id.txtWind;
      TextView txtWind = ViewBindings.findChildViewById(rootView, id);
      if (txtWind == null) {
        break missingId;
      }

      id = R.id.txtWindValue;
      TextView txtWindValue = ViewBindings.findChildViewById(rootView, id);
      if (txtWindValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException before any instance is made. Every argument is non-null here, since any
      // null lookup above left the block before this line.
      return new QjLockWaterViewBinding((LinearLayout) rootView, airquality, humidity, iconWeath,
          layoutLeftIcon, lockAirquality, lockAirqualityIv, lockDu, lockSkycon, lockTemperature,
          notifyIconBg, rays, rlFz, tvLocation, tvRealTime, txtHumidity, txtRays, txtWind,
          txtWindValue);
    }
    // getResourceName yields the package:type/entry name of the failed id, for example ending in
    // id/lock_du in the case above. That name is appended to the text from StringDecoder.decode to
    // form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
