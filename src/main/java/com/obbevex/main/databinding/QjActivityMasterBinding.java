/*
 * Declares the view fields of qj_activity_master and the static ways to obtain a binding of this
 * type. QjActivityMasterBindingImpl and QjActivityMasterHotBindingImpl map their own layouts onto
 * the same 24 fields, so code holding this type works with either layout. bind and inflate go
 * through ViewDataBinding with the default DataBindingComponent. The layout id these helpers pass
 * is always qj_activity_master.
 */
package com.obbevex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taldalin.tianqi.R;

/** Binding of layout qj_activity_master. */
public abstract class QjActivityMasterBinding extends ViewDataBinding {
  /**
   * Each field is final and takes the constructor argument of the same name, which the
   * implementations read from their id tables.
   */
  @NonNull
  public final android.widget.FrameLayout masterContainer;

  @NonNull
  public final android.widget.TextView masterCount;

  @NonNull
  public final android.widget.TextView masterDate;

  @NonNull
  public final android.widget.TextView masterDay;

  @NonNull
  public final android.widget.TextView masterFestival;

  @NonNull
  public final android.widget.TextView masterFocus;

  @NonNull
  public final android.widget.TextView masterHoliday;

  @NonNull
  public final android.widget.ImageView masterImage;

  @NonNull
  public final android.widget.TextView masterJiTextview;

  @NonNull
  public final android.widget.TextView masterLunar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout masterNextClyt;

  @NonNull
  public final android.widget.ImageView masterNextImg1;

  @NonNull
  public final android.widget.TextView masterNextTimer;

  @NonNull
  public final android.widget.TextView masterTime;

  @NonNull
  public final android.widget.TextView masterWeatherAddress;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout masterWeatherClyt;

  @NonNull
  public final android.widget.TextView masterWeatherDesc;

  @NonNull
  public final android.widget.ImageView masterWeatherLocation;

  @NonNull
  public final android.widget.ImageView masterWeatherSkycon;

  @NonNull
  public final android.widget.TextView masterWeek;

  @NonNull
  public final android.widget.TextView masterWelcome;

  @NonNull
  public final android.widget.TextView masterYiTextview;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout masterYijiClyt;

  /**
   * The layout's root view, which the implementations take from slot 0 of the bindings array.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout masterRoot;

  /**
   * Takes all 23 child views and then the root, in this order. The implementations pass slots 1 to
   * 23 and then slot 0, so inserting a parameter means shifting every later cast in both of them.
   */
  public QjActivityMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout masterContainer, android.widget.TextView masterCount, android.widget.TextView masterDate, android.widget.TextView masterDay, android.widget.TextView masterFestival, android.widget.TextView masterFocus, android.widget.TextView masterHoliday, android.widget.ImageView masterImage, android.widget.TextView masterJiTextview, android.widget.TextView masterLunar, androidx.constraintlayout.widget.ConstraintLayout masterNextClyt, android.widget.ImageView masterNextImg1, android.widget.TextView masterNextTimer, android.widget.TextView masterTime, android.widget.TextView masterWeatherAddress, androidx.constraintlayout.widget.ConstraintLayout masterWeatherClyt, android.widget.TextView masterWeatherDesc, android.widget.ImageView masterWeatherLocation, android.widget.ImageView masterWeatherSkycon, android.widget.TextView masterWeek, android.widget.TextView masterWelcome, android.widget.TextView masterYiTextview, androidx.constraintlayout.widget.ConstraintLayout masterYijiClyt, androidx.constraintlayout.widget.ConstraintLayout masterRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.masterContainer = masterContainer;
    this.masterCount = masterCount;
    this.masterDate = masterDate;
    this.masterDay = masterDay;
    this.masterFestival = masterFestival;
    this.masterFocus = masterFocus;
    this.masterHoliday = masterHoliday;
    this.masterImage = masterImage;
    this.masterJiTextview = masterJiTextview;
    this.masterLunar = masterLunar;
    this.masterNextClyt = masterNextClyt;
    this.masterNextImg1 = masterNextImg1;
    this.masterNextTimer = masterNextTimer;
    this.masterTime = masterTime;
    this.masterWeatherAddress = masterWeatherAddress;
    this.masterWeatherClyt = masterWeatherClyt;
    this.masterWeatherDesc = masterWeatherDesc;
    this.masterWeatherLocation = masterWeatherLocation;
    this.masterWeatherSkycon = masterWeatherSkycon;
    this.masterWeek = masterWeek;
    this.masterWelcome = masterWelcome;
    this.masterYiTextview = masterYiTextview;
    this.masterYijiClyt = masterYijiClyt;
    this.masterRoot = masterRoot;
  }

  /**
   * Same as the two-argument bind with DataBindingUtil's default component.
   */
  public static QjActivityMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityMasterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given layout id, and the result is cast to
    // this type.
    return (QjActivityMasterBinding)bind(component, view, R.layout.qj_activity_master);
  }

  @NonNull
  public static QjActivityMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through ViewDataBinding so the tree comes back wrapped in a binding. With
    // attachToRoot false, root only supplies layout parameters.
    return (QjActivityMasterBinding)inflateInternal(inflater, R.layout.qj_activity_master, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is unattached and gets no parent layout parameters.
    return (QjActivityMasterBinding)inflateInternal(inflater, R.layout.qj_activity_master, null, false, DataBindingUtil.getDefaultComponent());
  }
}
