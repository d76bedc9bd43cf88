/*
 * Pairs names with Android Gravity constants and tests whether a gravity value carries one of them
 * on either axis.
 */
package unnamed;

import android.view.Gravity;

/**
 * 控件在父容器中位于哪里
 */
public enum GravityFlag {
    IDLE(Gravity.NO_GRAVITY),
    LEFT(Gravity.LEFT),
    TOP(Gravity.TOP),
    RIGHT(Gravity.RIGHT),
    BOTTOM(Gravity.BOTTOM),
    CENTER(Gravity.CENTER),
    CENTER_HORIZONTAL(Gravity.CENTER_HORIZONTAL),
    CENTER_VERTICAL(Gravity.CENTER_VERTICAL);

    public final int value;

    GravityFlag(int value) {
        this.value = value;
    }

    // 判断 gravity 是否匹配 gravity 对应的方位
    public static boolean matches(GravityFlag flag, int gravity) {
        int direction = flag.value;
        // 水平朝向
        if ((gravity & 7) == direction) {
            return true;
            // 垂直朝向
        } else if ((gravity & 0x70) == direction) {
            return true;
        }
        return false;
    }

}
