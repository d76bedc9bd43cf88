/*
 * Data binding mapper for this application module, which the data binding framework uses to turn
 * layout ids and tags into binding objects. collectDependencies hands back the mappers of the
 * library and feature modules so that their layouts can be resolved through them. The mapper's own
 * layout table is a private, empty SparseIntArray that nothing here fills, so both getDataBinder
 * methods return null. getLayoutId and convertBrIdToString read the two nested lookup tables.
 */
package com.obbevex.main.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

/**
 * DataBinder mapper for the module sources in this application.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a module-local index. SparseIntArray.get returns 0 for a missing key, and
   * the callers treat 0 as "not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the fifteen dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    result.add(new com.component.modifycity.DataBinderMapperImpl());
    result.add(new com.jalriria.component.share.DataBinderMapperImpl());
    result.add(new com.module.core.user.DataBinderMapperImpl());
    result.add(new com.module.luckdraw.DataBinderMapperImpl());
    result.add(new com.module.panorama.DataBinderMapperImpl());
    result.add(new com.module.redpacket.DataBinderMapperImpl());
    result.add(new com.module.shopping.DataBinderMapperImpl());
    result.add(new com.module.surrounding.DataBinderMapperImpl());
    result.add(new com.module.video.DataBinderMapperImpl());
    result.add(new com.module.voicenew.DataBinderMapperImpl());
    result.add(new com.module.weatherlist.DataBinderMapperImpl());
    result.add(new com.taldalin.weather.DataBinderMapperImpl());
    result.add(new com.obbevex.main.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips the tag check and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A matched layout needs the root view to carry a tag, so a null tag throws instead of
      // returning a binding.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    // The first view in the array stands in for the whole layout when its tag is checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // An absent tag makes get return null, and unboxing that null would throw
    // NullPointerException, so it becomes 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put into the table, that is, anything outside 0
    // to 10.
    String tmpVal = BrIdLookup.names.get(localId);
    return tmpVal;
  }

  public static class LayoutIdLookup {
    /**
     * This public map of layout tag to id starts empty; getLayoutId reads it.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  public static class BrIdLookup {
    /**
     * The static block fills keys 0 through 10 once, when the class first loads.
     */
    public static final SparseArray<String> names = new SparseArray<String>(11);
    static {
      names.put(0, StringDecoder.decode(new byte[] {}, new byte[] {}));
      names.put(1, StringDecoder.decode(new byte[] {}, new byte[] {}));
      names.put(2, StringDecoder.decode(new byte[] {}, new byte[] {}));
      names.put(3, StringDecoder.decode(new byte[] {}, new byte[] {}));
      names.put(4, StringDecoder.decode(new byte[] {}, new byte[] {}));
      names.put(5, StringDecoder.decode(new byte[] {}, new byte[] {}));
      names.put(6, StringDecoder.decode(new byte[] {}, new byte[] {}));
      names.put(7, StringDecoder.decode(new byte[] {}, new byte[] {}));
      names.put(8, StringDecoder.decode(new byte[] {}, new byte[] {}));
      names.put(9, StringDecoder.decode(new byte[] {}, new byte[] {}));
      names.put(10, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }
}
