/*
 * Contract for a weather graphic view. It takes its data as a CanvasDrawer, reports visibility,
 * exposes its View, draws a background and positioned or indexed text blocks on a Canvas,
 * returning their bounds, and handles taps for an AdInfo item.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

public interface WeatherGraphicView {

    /**
     * 数据回调
     *
     * @param drawer 绘制数据
     */
    void bindData(CanvasDrawer drawer);

    /**
     * 是否可见
     */
    boolean isVisible();

    /**
     * 获取绘制View
     */
    View getView();

    /**
     * 绘制背景
     */
    void drawBackground(Canvas canvas, float sunToothLeft);

    /**
     * 绘制文本块
     */
    RectF drawTextBlock(Canvas canvas, String text, int baseX, int baseY, int rawHeight, int paddingLR, boolean isRight);

    /**
     * 绘制带序号的文本
     */
    RectF drawTextWithIndex(Canvas canvas, int index, String text, int marginLeft, int maxWidth, int baseY);

    /**
     * 处理点击事件
     */
    boolean handleTouch(AdInfo mItem);
}
