/*
 * Data-binding mapper for this module. Its layout-id table has no entries, so both getDataBinder
 * overloads return null and binding falls to the dependency mappers that collectDependencies
 * lists. getLayoutId answers from InnerLayoutIdLookup and convertBrIdToString from InnerBrLookup;
 * the two tables are static and shared by every instance.
 */
package com.module.surrounding;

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

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Private and never filled here; SparseIntArray.get returns 0 for a missing key, so no layout
     * id passes the positive check below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns the base-adapters mapper and the common_sdk mapper, so their layouts and BR ids
        // are resolved through them.
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.comm.common_sdk.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an unregistered id; only id 0 is registered.
        String localizedName = InnerBrLookup.sKeys.get(localId);
        return localizedName;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only a positive mapped id triggers the tag check; a view without a tag then throws a
        // RuntimeException.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once; a tag missing from the map also returns 0 because a null
        // cachedId is never unboxed.
        if (tag == null) {
            return 0;
        }
        Integer cachedId = InnerLayoutIdLookup.sKeys.get(tag);
        return cachedId == null ? 0 : cachedId;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Null or empty input returns null before views[0] is read, avoiding an index error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root view's tag is checked for a merged layout.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }

    public static class InnerBrLookup {
        /**
         * Fixed at class load with one entry at id 0; it is public and mutable.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Public, mutable and empty here, so getLayoutId returns 0 unless other code adds entries.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
