package unnamed;

/**
 * 结果监听器
 */
public interface RequestListener2 {

    /**
     * 回调结果
     *
     * @param result 结果
     */
    void onResult(boolean result);
}
