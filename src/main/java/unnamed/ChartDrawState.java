/*
 * Plain public fields that hold drawing inputs for a chart: bounds, paint, line width, text size,
 * start and end coordinates, and four points.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

public class ChartDrawState {

    public Rect bounds;
    public float lineWidth;
    public Paint paint;


    public float startX;
    public float endX;
    public float startY;
    public float endY;

    public float textSize;

    public Point pointA;
    public Point pointB;
    public Point pointC;
    public Point pointD;
}
