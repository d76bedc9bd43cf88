package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The served list adapter (BaseQuickAdapter 3.x) with the 2.x calls the city and scenic lists make:
 * a constructor taking only the data, a {@link MultiTypeDelegate} choosing each item's layout,
 * setNewData taking any list, and mContext.
 */
public abstract class MultiTypeQuickAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    private MultiTypeDelegate<T> multiTypeDelegate;
    protected Context mContext;

    public MultiTypeQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data == null ? null : new ArrayList<>(data));
    }

    public MultiTypeQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public MultiTypeQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return multiTypeDelegate;
    }

    public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
        this.multiTypeDelegate = multiTypeDelegate;
    }

    @Override
    public void setNewData(@Nullable List<T> data) {
        super.setNewData(data == null ? null : new ArrayList<>(data));
    }

    @Override
    protected int getDefItemViewType(int position) {
        if (multiTypeDelegate != null) {
            return multiTypeDelegate.getItemType(getData().get(position));
        }
        return super.getDefItemViewType(position);
    }

    @NonNull
    @Override
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        if (multiTypeDelegate != null) {
            return createBaseViewHolder(parent, multiTypeDelegate.getLayoutId(viewType));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }
}
