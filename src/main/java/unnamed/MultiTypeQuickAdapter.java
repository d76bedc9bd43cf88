/*
 * Adapts BaseQuickAdapter 3.x to older calling code by keeping mData pointed at the adapter's list
 * and syncing it back whenever counts or items are read. The constructors and setNewData copy the
 * incoming list, so later changes to the caller's list do not reach the adapter. When a
 * MultiTypeDelegate is set, it decides both view type and layout; otherwise the base adapter's
 * behaviour applies. Load more is done in onBindViewHolder with two flags.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The served list adapter (BaseQuickAdapter 3.x) with the 2.x calls the city and scenic lists make:
 * a constructor taking only the data, a {@link MultiTypeDelegate} choosing each item's layout,
 * setNewData taking any list, mContext, and mData (the list shown; a subclass may put another list in it).
 */
public abstract class MultiTypeQuickAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    private MultiTypeDelegate<T> multiTypeDelegate;
    protected Context mContext;
    protected List<T> mData;

    public MultiTypeQuickAdapter(int layoutResId, @Nullable List<T> data) {
        // The caller's list is copied, so the adapter does not share it with the caller.
        super(layoutResId, data == null ? null : new ArrayList<>(data));
        mData = getData();
    }

    public MultiTypeQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public MultiTypeQuickAdapter(@Nullable List<T> data) {
        // Passes layout id 0, so any real item layout has to come from a MultiTypeDelegate.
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
        mData = getData();
        // New data reopens load more after an earlier loadMoreEnd().
        loadMoreEnded = false;
    }

    /** Shows the list a subclass put in mData. */
    private void syncData() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // Identity check: a subclass that assigned a new list to mData gets it installed in the
        // base adapter as is, without a copy.
        if (mData != getData()) {
            setData$com_github_CymChad_brvah(mData);
        }
    }

    @Override
    protected int getDefItemCount() {
        // Syncing here and in getItem means a reassigned mData is picked up before the base
        // adapter counts or reads items.
        syncData();
        return super.getDefItemCount();
    }

    @Override
    public T getItem(int position) {
        syncData();
        return super.getItem(position);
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
        // mContext is taken from the first parent seen and kept for later holders.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // An unregistered view type makes getLayoutId return 0.
        VH holder = multiTypeDelegate != null
                ? createBaseViewHolder(parent, multiTypeDelegate.getLayoutId(viewType))
                : super.onCreateDefViewHolder(parent, viewType);
        // Holders that are also com.chad.library.adapter.base.BaseViewHolder get a reference back
        // to this adapter.
        if (holder instanceof com.chad.library.adapter.base.BaseViewHolder) {
            ((com.chad.library.adapter.base.BaseViewHolder) holder).setAdapter(this);
        }
        return holder;
    }

    /** 2.x span sizes of a grid: the span count of each position. */
    public interface SpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        // The view type argument of the 3.x lookup is dropped, since the 2.x interface takes only
        // the manager and position.
        setGridSpanSizeLookup((manager, viewType, position) -> lookup.getSpanSize(manager, position));
    }

    /** 2.x load more: the listener is asked for the next page once the last item is shown, until loadMoreEnd(). */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private RequestLoadMoreListener loadMoreListener;
    private boolean loadingMore;
    private boolean loadMoreEnded;

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    public void loadMoreEnd() {
        loadingMore = false;
        loadMoreEnded = true;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        super.onBindViewHolder(holder, position);
        // Binding the last position while neither loading nor ended triggers one request;
        // loadingMore blocks repeats until loadMoreComplete() or loadMoreEnd(). E.g. with 20
        // items, binding position 19 fires it.
        if (loadMoreListener != null && !loadingMore && !loadMoreEnded && position == getItemCount() - 1) {
            loadingMore = true;
            // Posted to the item view, so the listener runs after the current binding has
            // finished.
            holder.itemView.post(loadMoreListener::onLoadMoreRequested);
        }
    }
}
