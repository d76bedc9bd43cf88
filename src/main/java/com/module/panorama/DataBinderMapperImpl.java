/*
 * Maps layout resource ids to the generated data-binding classes for four layouts of this module.
 * A static table turns each global R.layout id into a small local constant. getDataBinder looks
 * that constant up, checks the root view's tag against an expected string and builds the matching
 * binding, throwing when the tag is missing or differs. getLayoutId goes the other way, from a tag
 * string to a layout id through InnerLayoutIdLookup. collectDependencies hands the framework two
 * further mappers so that layouts from other modules also resolve.
 */
package com.module.panorama;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.panorama.databinding.QjActivityPanoramaBindingImpl;
import com.module.panorama.databinding.QjActivityScenicRecommendBindingImpl;
import com.module.panorama.databinding.QjFragmentScenicCardBindingImpl;
import com.module.panorama.databinding.QjLayoutPanoramaPayBindingImpl;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_QJACTIVITYPANORAMA = 1;

  private static final int LAYOUT_QJACTIVITYSCENICRECOMMEND = 2;

  private static final int LAYOUT_QJFRAGMENTSCENICCARD = 3;

  private static final int LAYOUT_QJLAYOUTPANORAMAPAY = 4;

  /**
   * Sized for the four layouts; SparseIntArray.get returns 0 for an unknown id, which is why the
   * local constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_panorama, LAYOUT_QJACTIVITYPANORAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_scenic_recommend, LAYOUT_QJACTIVITYSCENICRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_fragment_scenic_card, LAYOUT_QJFRAGMENTSCENICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_panorama_pay, LAYOUT_QJLAYOUTPANORAMAPAY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data-binding framework consults the mappers returned here for layouts this class does
    // not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only key 0 is filled in InnerBrLookup, so any other id yields null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from outside this module maps to 0, so the method skips the switch and returns
    // null, leaving the layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is set on the root view when the layout is inflated for binding; a view without
      // one was not inflated that way, so this is treated as an error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYPANORAMA: {
          // Only an exact tag match builds the binding; any other tag ends in the
          // IllegalArgumentException, with the tag appended to the message.
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityPanoramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYSCENICRECOMMEND: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityScenicRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJFRAGMENTSCENICCARD: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjFragmentScenicCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTPANORAMAPAY: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjLayoutPanoramaPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give null from the map and so return 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for presence.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps tag strings to layout ids for getLayoutId; it is filled once, when the class is first
   * loaded.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_panorama);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_scenic_recommend);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_fragment_scenic_card);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_layout_panorama_pay);
    }
  }

  /**
   * Maps BR ids to names for convertBrIdToString; it holds a single entry, at id 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
