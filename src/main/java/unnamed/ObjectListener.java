/*
 * Single-method listener that receives one event as an untyped Object.
 */
package unnamed;

/**
 * 事件监听
 */

public interface ObjectListener {
    void onEvent(Object place);
}
