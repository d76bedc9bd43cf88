/*
 * Static helpers for clamping, linear interpolation, floor division and modulo, turning shape data
 * into an Android Path, and matching Lottie key paths. The methods do not depend on each other,
 * except that buildPath keeps the previous vertex in the shared tempPoint and modulo is built on
 * floorDiv.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;

public class ColorMath {

  /**
   * Caps the value at max first and then raises it to min, so if min exceeds max the result is
   * min.
   */
  public static float clampFloat(float toClamp, float min, float max) {
    return Math.max(min, Math.min(max, toClamp));
  }

  public static int clampInt(int toClamp, int min, int max) {
    return Math.max(min, Math.min(max, toClamp));
  }

  /**
   * A fraction of 0 gives startValue and 1 gives endValue; for example lerp(10, 20, 0.25) is 12.5.
   */
  public static float lerp(float startValue, float endValue, @FloatRange(from = 0.0D, to = 1.0D) float fraction) {
    return startValue + fraction * (endValue - startValue);
  }

  public static int lerpInt(int startValue, int endValue,
                            @FloatRange(from = 0.0D, to = 1.0D) float fraction) {
    // The cast truncates toward zero, so lerpInt(0, 5, 0.5) gives 2.
    return (int) (startValue + fraction * (endValue - startValue));
  }

  /**
   * Rounds the quotient toward negative infinity. For -7 and 2, Java division gives -3. The XOR
   * test finds that the signs differ and a remainder exists, so the result becomes -4.
   */
  public static int floorDiv(int numerator, int denominator) {
    int i = numerator / denominator;
    boolean yZeroOrSameSignX = (numerator ^ denominator) >= 0;
    boolean hasRemainder = numerator % denominator != 0;
    if (!yZeroOrSameSignX && hasRemainder) i -=  1;
    return i;
  }

  public static int floorMod(float toMod, float mod) {
    // Both arguments are cast to int first, dropping their fractional parts.
    return floorMod((int) toMod, (int) mod);
  }

  public static int floorMod(int toMod, int mod) {
    // With floorDiv the result takes the sign of mod, so floorMod(-7, 2) is -7 - 2 * -4 = 1.
    return toMod - mod * ColorMath.floorDiv(toMod, mod);
  }

  /**
   * Reused by buildPath to remember the previous vertex, instead of allocating a point for each
   * segment.
   */
  public static final PointF tempPoint = new PointF();

  public static void buildPath(ShapeData pathData, Path result) {
    result.reset();

    PointF point = pathData.getInitialPoint();
    result.moveTo(point.x, point.y);
    tempPoint.set(point.x, point.y);

    for (int i = 0; i < pathData.getCurves().size(); i++) {
      CubicCurveData cubicSegment = pathData.getCurves().get(i);
      PointF cp1 = cubicSegment.getControlPoint1();
      PointF cp2 = cubicSegment.getControlPoint2();
      PointF pt = cubicSegment.getVertex();

      // A segment is straight when its first control point sits on the previous vertex and its
      // second sits on its own vertex, so it is drawn as a line instead of a cubic.
      if (cp1.equals(tempPoint) && cp2.equals(pt)) result.lineTo(pt.x, pt.y);
      else  result.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, pt.x, pt.y);

      // Must be updated after every segment so the next straightness test compares against this
      // vertex.
      tempPoint.set(pt.x, pt.y);
    }

    if (pathData.isClosed()) result.close();
  }

  public static PointF addPoints(PointF p1, PointF p2) {
    return new PointF(p1.x + p2.x, p1.y + p2.y);
  }

  public static void addMatchingChild(KeyPath parent, int height, List<KeyPath> results,
                                      KeyPath root, KeyPathElementContent childItem) {

    // The child's name is appended and the resolved path collected only when the parent key path
    // matches that name at this depth.
    if (parent.matches(childItem.getName(), height)) {
      KeyPath search = root.addKey(childItem.getName());
      results.add(search.resolve(childItem));
    }
  }

  /**
   * Both bounds are inclusive.
   */
  public static boolean inRange(float x, float min, float max) {
    return x >= min && x <= max;
  }
}
