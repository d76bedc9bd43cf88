/*
 * Supplies bitmaps and frame sizes per id and scale, with looping and display callbacks set per
 * id.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapSource {
	Bitmap loadBitmap(String id, float scale, int sourceType);
	void setLooping(String id, float scale, boolean loop);
	void setListener(String id, float scale, ImageDisplayCallback callback);
	int getFrameWidth(String id, float scale);
	int getFrameHeight(String id, float scale);
}
