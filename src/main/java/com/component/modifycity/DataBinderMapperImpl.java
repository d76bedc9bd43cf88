/*
 * Connects this module's four layout resources to their generated ViewDataBinding classes for
 * androidx data binding. getDataBinder turns a global layout resource id into a small local index
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building a binding.
 * collectDependencies chains in two further mappers so their layouts can also be resolved.
 * getLayoutId and convertBrIdToString use the nested lookup tables for the reverse directions,
 * from tag to resource id and from BR id to name.
 */
package com.component.modifycity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.modifycity.databinding.QjActivityAddCity2BindingImpl;
import com.component.modifycity.databinding.QjActivityFontSettingBindingImpl;
import com.component.modifycity.databinding.QjActivitySearchWeatherBindingImpl;
import com.component.modifycity.databinding.QjActivitySettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local indices run from 1 to 4 and must stay above 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_QJACTIVITYADDCITY2 = 1;

  private static final int LAYOUT_QJACTIVITYFONTSETTING = 2;

  private static final int LAYOUT_QJACTIVITYSEARCHWEATHER = 3;

  private static final int LAYOUT_QJACTIVITYSETTING = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldalin.tianqi.R.layout.qj_activity_add_city2, LAYOUT_QJACTIVITYADDCITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldalin.tianqi.R.layout.qj_activity_font_setting, LAYOUT_QJACTIVITYFONTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldalin.tianqi.R.layout.qj_activity_search_weather, LAYOUT_QJACTIVITYSEARCHWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taldalin.tianqi.R.layout.qj_activity_setting, LAYOUT_QJACTIVITYSETTING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, so the method skips straight to returning
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout, so this fails fast instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYADDCITY2: {
          // The binding is built only when the tag equals the expected string exactly; any other
          // tag throws, with the tag appended to the message.
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityAddCity2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYFONTSETTING: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityFontSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYSEARCHWEATHER: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivitySearchWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYSETTING: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since all four indices have a case.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and every path through this method ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }
    public static class InnerBrLookup {
        /**
         * Maps BR ids 0 to 2 to their names, with a capacity of 3.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            sKeys.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            sKeys.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * The private constructor means the class cannot be instantiated; it is used only through
         * its static table.
         */
        private InnerBrLookup() {
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Holds the inverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to layout resource id,
         * and is read by getLayoutId.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_add_city2);
            sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_font_setting);
            sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_search_weather);
            sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.taldalin.tianqi.R.layout.qj_activity_setting);
        }
        private InnerLayoutIdLookup() {
        }
    }
}
