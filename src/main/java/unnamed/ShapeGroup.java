/*
 * Model for a named group of content models with a hidden flag. createContent builds a
 * GroupContent from the group together with the drawable and the two layer arguments. The shape
 * list is stored as the reference passed in.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements ContentModel {
  public final String name;
  public final List<ContentModel> shapes;
  public final boolean hidden;


  public ShapeGroup(String name, List<ContentModel> shapes, boolean hidden) {
    this.name = name;
    this.shapes = shapes;
    this.hidden = hidden;
  }

  @Override
  public Content createContent(LottieDrawable drawable, Layer drawable1, BaseLayer drawable2) {
    // The argument order differs from this method's parameters: the base layer comes second, this
    // group third and the layer fourth.
    return new GroupContent(drawable, drawable2, this, drawable1);
  }

  public List<ContentModel> getShapes() {
    return shapes;
  }

  public String getName() {
    return name;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override public String toString() {
    // Converts the shapes to an array for printing, so a null shape list throws here.
    return "ShapeGroup{" + "name='" + name + "'" + " Shapes: " + Arrays.toString(shapes.toArray()) + '}';
  }
}
