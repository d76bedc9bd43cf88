/*
 * Maps this module's data-binding layout resource ids to their generated binding classes. A static
 * table turns each R.layout id into a small internal constant, and getDataBinder switches on that
 * constant, checks the root view's tag and constructs the matching BindingImpl. Lookups from name
 * to layout and from binding id to name live in nested static holder classes. collectDependencies
 * returns the mappers of the base adapters library and common_sdk, so layouts not listed here can
 * be resolved by them.
 */
package com.module.luckdraw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.luckdraw.databinding.QjActivityAnnouncementBindingImpl;
import com.module.luckdraw.databinding.QjActivityAppraiseCenterBindingImpl;
import com.module.luckdraw.databinding.QjActivityLuckdrawBindingImpl;
import com.module.luckdraw.databinding.QjActivityProductDetailBindingImpl;
import com.module.luckdraw.databinding.QjActivityRecordBindingImpl;
import com.module.luckdraw.databinding.QjFragmentLuckdrawBindingImpl;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal constants start at 1 because SparseIntArray.get returns 0 for an unknown key, so
   * 0 means the layout is not handled here.
   */
  private static final int LAYOUT_QJACTIVITYANNOUNCEMENT = 1;

  private static final int LAYOUT_QJACTIVITYAPPRAISECENTER = 2;

  private static final int LAYOUT_QJACTIVITYLUCKDRAW = 3;

  private static final int LAYOUT_QJACTIVITYPRODUCTDETAIL = 4;

  private static final int LAYOUT_QJACTIVITYRECORD = 5;

  private static final int LAYOUT_QJFRAGMENTLUCKDRAW = 6;

  /**
   * The initial capacity of 6 matches the six entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_announcement, LAYOUT_QJACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_appraise_center, LAYOUT_QJACTIVITYAPPRAISECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_luckdraw, LAYOUT_QJACTIVITYLUCKDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_product_detail, LAYOUT_QJACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_record, LAYOUT_QJACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_fragment_luckdraw, LAYOUT_QJFRAGMENTLUCKDRAW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.qj_activity_record this yields 5. For a layout from another module it yields 0,
    // and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag means the root carries no binding tag. This is treated as an error rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYANNOUNCEMENT: {
          // The tag must equal the expected string for this layout; otherwise an
          // IllegalArgumentException reports the tag actually found. Each case below follows the
          // same pattern.
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new QjActivityAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYAPPRAISECENTER: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new QjActivityAppraiseCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYLUCKDRAW: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new QjActivityLuckdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPRODUCTDETAIL: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new QjActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYRECORD: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new QjActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
        case  LAYOUT_QJFRAGMENTLUCKDRAW: {
          if(StringDecoder.decode(new byte[]{},new byte[]{}).equals(tag)) {
            return new QjFragmentLuckdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},new byte[]{}) + tag);
        }
      }
    }
    // This is reached only for layout ids absent from the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout with a non-null tag, this overload returns null, because no case
    // here builds a binding from several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},new byte[]{}));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as for an unknown name.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameLookup.layoutIdsByName.get(tag);
    // A missing name yields 0 instead of a NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, which is the only key stored.
    String tmpVal = BrIdNameLookup.namesById.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependency mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its map is filled on first use of this class, not when the outer
   * mapper is loaded.
   */
  public static class LayoutNameLookup {
    public static final HashMap<String, Integer> layoutIdsByName;

    static {
      layoutIdsByName = new HashMap<String, Integer>(6);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.qj_activity_announcement);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.qj_activity_appraise_center);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.qj_activity_luckdraw);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.qj_activity_product_detail);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.qj_activity_record);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{},new byte[]{}), R.layout.qj_fragment_luckdraw);
    }
  }

  /**
   * Holds the single binding id 0 and its name, which convertBrIdToString reads.
   */
  public static class BrIdNameLookup {
    public static final SparseArray<String> namesById;

    static {
      namesById = new SparseArray<String>(1);
      namesById.put(0, StringDecoder.decode(new byte[]{},new byte[]{}));
    }
  }
}
