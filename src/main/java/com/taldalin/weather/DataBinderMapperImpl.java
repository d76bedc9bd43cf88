/*
 * Connects Android data binding layout resources to their generated binding classes for this
 * module. getDataBinder converts a resource layout id into a local constant from 1 to 4 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against an expected string, and constructs
 * the matching binding. collectDependencies supplies the mappers of other modules, which the data
 * binding runtime consults for layouts this class does not own. getLayoutId and
 * convertBrIdToString are reverse lookups backed by the two static nested tables.
 */
package com.taldalin.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldalin.weather.databinding.ActivityVoiceDetailBindingImpl;
import com.taldalin.weather.databinding.QjActivityEverydayDetailBindingImpl;
import com.taldalin.weather.databinding.QjFragmentWebviewBindingImpl;
import com.taldalin.weather.databinding.QjWeatherFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYVOICEDETAIL = 1;

  private static final int LAYOUT_QJACTIVITYEVERYDAYDETAIL = 2;

  private static final int LAYOUT_QJFRAGMENTWEBVIEW = 3;

  private static final int LAYOUT_QJWEATHERFRAGMENTLAYOUT = 4;

  /**
   * Keys are resource ids from com.taldalin.tianqi.R and values are the local constants 1 to 4,
   * sized for exactly those four entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldalin.tianqi.R.layout.activity_voice_detail, LAYOUT_ACTIVITYVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldalin.tianqi.R.layout.qj_activity_everyday_detail, LAYOUT_QJACTIVITYEVERYDAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldalin.tianqi.R.layout.qj_fragment_webview, LAYOUT_QJFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldalin.tianqi.R.layout.qj_weather_fragment_layout, LAYOUT_QJWEATHERFRAGMENTLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    result.add(new com.module.voicebroadcast.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of activity_voice_detail yields 1, while an id from another module
    // yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A non-null tag on the root view is required; a null tag is reported as a RuntimeException
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVOICEDETAIL: {
          // The binding is built only when the tag equals the string from StringDecoder.decode;
          // any other tag raises IllegalArgumentException with the tag appended to the message.
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityVoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYEVERYDAYDETAIL: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityEverydayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJFRAGMENTWEBVIEW: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjFragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJWEATHERFRAGMENTLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjWeatherFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // The switch has no cases, so for a known layout with a non-null tag this overload still
      // returns null; it throws only when the first view's tag is null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value the runtime treats as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside the keys 0 through 9 stored in
    // InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds ten entries, keyed 0 through 9, filled once when the class is first loaded.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(5, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(6, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(7, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(8, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(9, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to the four layout resource ids, the opposite direction of the tag check in
     * getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.activity_voice_detail);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_everyday_detail);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_fragment_webview);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_weather_fragment_layout);
    }
  }
}
