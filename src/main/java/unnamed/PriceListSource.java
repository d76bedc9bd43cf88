package unnamed;

/**
 * 列表数据源
 */
public interface PriceListSource<T> {
    /**
     * 总数
     */
    int getCount();

    /**
     * 获取条目
     * @param index 位置下标
     */
    T getItem(int index);
}
