package unnamed;

import android.graphics.Canvas;

/**
 * 绘制
 */
public interface CanvasDrawer {

    /**
     * 绘制
     *
     * @param canvas 画布
     */
    public void draw(final Canvas canvas);

}
