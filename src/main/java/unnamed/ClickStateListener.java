package unnamed;

/**
 * 点击切换状态监听
 */
public interface ClickStateListener {

    /**
     * 广告在点击状态之间切换
     */
    void onClickAdStateChang(int showState);
}
