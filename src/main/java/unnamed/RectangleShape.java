/*
 * Immutable Lottie model of a rectangle shape: it holds the name, the animated centre position,
 * the size and the hidden and reversed flags read from the animation, and on request builds the
 * RectangleContent that draws it.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

import android.graphics.PointF;

/**
 * 矩形图层
 */
public class RectangleShape implements ContentModel {
  /*** 名称 */
  public final String name;
  /*** 当前矩形的中心点 */
  public final KeyframeValueSource<PointF, PointF> position;
  /*** 矩形对应的宽高属性 */
  public final AnimatableSizeValue size;
  /*** 是否隐藏此图层 */
  public final boolean hidden;
  /*** 是否逆向绘制 */
  public final boolean reversed;

  public RectangleShape(String name, KeyframeValueSource<PointF, PointF> position,
      AnimatableSizeValue size, boolean hidden, boolean reversed) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.hidden = hidden;
    this.reversed = reversed;
  }

  @Override public Content createContent(LottieDrawable drawable,
      Layer layer, BaseLayer baseLayer) {
    // A new RectangleContent is built on each call, bound to the given drawable and base layer and
    // reading position and size from this model.
    return new RectangleContent(drawable, baseLayer, this);
  }

  public String getName() {
    return name;
  }

  public KeyframeValueSource<PointF, PointF> getPosition() {
    return position;
  }

  public AnimatableSizeValue getSize() {
    return size;
  }

  public boolean isReversed() {
    return reversed;
  }

  public boolean isHidden() {
    return hidden;
  }
}
