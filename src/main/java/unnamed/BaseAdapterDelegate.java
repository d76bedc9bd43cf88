package unnamed;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Base adapter delegate. 通俗点说就是item_view的控制器
 *
 * @param <V> ViewHolder extends BaseViewHolder
 */
public abstract class BaseAdapterDelegate<T, V extends BaseViewHolder> {
    /**
     *  adapter上下文
     */
    public Context context;

    /**
     * adapter中的数据
     */
    public List<T> data;

    /**
     * View的布局id
     */
    public abstract int getLayoutId();

    /**
     * 绑定data到item视图中
     * @param viewHolder viewHolder来自adapter的onBindViewHolder
     * @param data       当前项的数据
     * @param position   数据中项目的位置
     */
    public abstract void bindView(V viewHolder, T data, int position);

    /**
     * 在 {@link #bindView(BaseViewHolder, Object, int)}之前执行，默认不做处理。
     * 方法参数同 {@link #bindView(BaseViewHolder, Object, int)}
     */
    public void onPreBind(V viewHolder, T data, int position) {
    }

    /**
     * 当这个item长时间点击时，有机会处理一些事件
     * @return boolean 返回true表示消费这个长时间点击事件
     */
    public boolean onItemLongClick(V viewHolder, T data, int position) {
        return false;
    }
}
