/*
 * The implementer owns the page and decides how it finishes.
 */
package unnamed;

/**
 * 城市添加/定位完成后关闭页面的回调
 */
public interface FinishCallback2 {
    void finishActivity();
}
