/*
 * Binds the weather fragment layout by walking the inflated tree once through mapBindings,
 * collecting six views into a slot array and passing them, typed, to the superclass. The layout
 * has no variables or observed fields, so binding only moves a dirty flag: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.taldalin.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldalin.tianqi.R;

public class QjWeatherFragmentLayoutBindingImpl extends QjWeatherFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 holds the root,
        // which the constructor casts to the refresh layout, so the array needs 6 slots: ids 1 to
        // 5 plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weather_fragment_content_rlyt, 1);
        sViewsWithIds.put(R.id.weather_fragment_recyclerview, 2);
        sViewsWithIds.put(R.id.weather_fragment_tips, 3);
        sViewsWithIds.put(R.id.weather_floating_llyt, 4);
        sViewsWithIds.put(R.id.comm_network_errorview, 5);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1; any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public QjWeatherFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QjWeatherFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that slot in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.comm.widget.empty.StatusView) bindings[5]
            , (com.comm.widget.layout.FloatAdLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.comm.widget.recyclerview.ParentRecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.weatherFragmentRefreshlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag without touching any view, since nothing in this layout is bound to
        // data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
