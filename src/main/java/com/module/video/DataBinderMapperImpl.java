/*
 * Binds this module's layouts to their generated binding classes. A static table turns layout
 * resource ids into local codes 1 and 2, and getDataBinder uses that code to pick the binding
 * class after checking the root view's tag against a decoded expected tag. getLayoutId goes the
 * other way, from a tag string to a layout id, and convertBrIdToString resolves binding variable
 * ids. collectDependencies returns the mappers of two other modules alongside this one.
 */
package com.module.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.video.databinding.QjActivityVideoLayoutBindingImpl;
import com.module.video.databinding.QjIncludeBottomCtrlLayoutBindingImpl;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_QJACTIVITYVIDEOLAYOUT = 1;

  private static final int LAYOUT_QJINCLUDEBOTTOMCTRLLAYOUT = 2;

  /**
   * Sized for the two layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_video_layout, LAYOUT_QJACTIVITYVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_include_bottom_ctrl_layout, LAYOUT_QJINCLUDEBOTTOMCTRLLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an unknown id, so unknown ids come back as null.
    String tmpBrId = BrIdLookup.brIds.get(localId);
    if (tmpBrId != null) {
      return tmpBrId;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Layouts from other modules give 0 here, skip the whole block and end in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag says which layout the view came from; with no tag no binding class can be chosen,
      // so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYVIDEOLAYOUT: {
          // The tag must equal the expected decoded string exactly; any other tag throws
          // IllegalArgumentException with the actual tag appended to the message.
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityVideoLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJINCLUDEBOTTOMCTRLLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjIncludeBottomCtrlLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty or null array returns before views[0] is read, which avoids an index or null error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; this method has no case that builds a binding, so a
      // tagged view also ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  public static class BrIdLookup {
    public static final SparseArray<String> brIds = new SparseArray<String>(1);
    static {
      // Id 0 is the only entry; every other id resolves to null.
      brIds.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);
    static {
      // Keys are decoded tag strings and values are layout ids, the inverse direction used by
      // getLayoutId.
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_activity_video_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.qj_include_bottom_ctrl_layout);
    }
  }
}
