/*
 * Callback that receives whether a token check passed.
 */
package unnamed;

/**
 * token校验结果监听器
 *
 */
public interface TokenCheckListener {

    void onCheckToken(boolean success);

}
