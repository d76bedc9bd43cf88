/*
 * paint holds the same object that mPaint held when this drawable was constructed.
 */
package unnamed;

import android.graphics.Paint;

/** A drawable that draws with one paint: the refresh library's paint drawable, its paint under the name the code uses. */
public abstract class BasePaintDrawable extends com.scwang.smart.drawable.PaintDrawable {
    protected Paint paint = mPaint;
}
