/*
 * Draws a single bitmap as an animation layer, scaled by screen density. The bitmap comes from the
 * first available of three sources: an image value callback, the drawable's bitmap for the layer's
 * reference id, or the image asset found at construction. addValueCallback installs or clears
 * image and color filter overrides that drawLayer and getImageBitmap read on each frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageLayer extends BaseLayer {
  /**
   * Shared across frames; alpha and any color filter are set on it before each draw.
   */
  public final Paint paint = new ClampedPaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

  public final Rect srcRect = new Rect();
  public final Rect dstRect = new Rect();

  @Nullable public final ImageAsset imageAsset;
  @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
  @Nullable public BaseKeyframeAnimation<Bitmap, Bitmap> imageAnimation;

  public ImageLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
    super(lottieDrawable, layerModel);
    // Looked up once; when no asset matches, drawLayer draws nothing and getBounds keeps the base
    // bounds.
    imageAsset = lottieDrawable.getImageAsset(layerModel.getRefId());
  }

  /**
   * Returns the bitmap of the image animation, else the drawable's bitmap for this layer's
   * reference id, else the bitmap of the image asset.
   */
  @Nullable
  public final Bitmap getImageBitmap() {
    if (imageAnimation != null) {
      Bitmap animBitmap = imageAnimation.getValue();
      if (animBitmap != null) {
        return animBitmap;
      }
    }

    String imageRefId = layerModel.getRefId();
    final Bitmap bitmap = lottieDrawable.getBitmap(imageRefId);
    if (bitmap != null) {
      return bitmap;
    }
    return imageAsset == null ? null : imageAsset.getBitmap();
  }

  @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    if (imageAsset != null) {
      float density = DensityUtils.getDensity();
      // Bounds come from the asset size, not the bitmap: a 100 x 50 asset at density 2 gives 200 x
      // 100 before boundsMatrix maps it.
      outBounds.set(0, 0, imageAsset.getWidth() * density, imageAsset.getHeight() * density);
      boundsMatrix.mapRect(outBounds);
    }
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
    super.addValueCallback(property, callback);
    if (property == PropertyKeys.COLOR_FILTER) {
      // A null callback drops the override for that property.
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ValueCallbackAnimation<>(callback);
      }
    } else if (property == PropertyKeys.IMAGE) {
      if (callback == null) {
        imageAnimation = null;
      } else {
        imageAnimation = new ValueCallbackAnimation<>(callback);
      }
    }
  }

  @Override
  public void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    Bitmap bitmap = getImageBitmap();
    if (bitmap == null || bitmap.isRecycled() || imageAsset == null) {
      return;
    }

    float density = DensityUtils.getDensity();

    paint.setAlpha(parentAlpha);
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }
    // save and restore keep the concatenated parent matrix from leaking into later drawing on the
    // canvas.
    canvas.save();
    canvas.concat(parentMatrix);
    srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
    // Asset size or bitmap size decides the target: a 64 x 64 bitmap for a 128 x 128 asset at
    // density 1.5 fills 192 x 192 when asset size is used and 96 x 96 otherwise, with fractions
    // truncated.
    if (lottieDrawable.isAssetSizeUsed()) {
      dstRect.set(0, 0, (int) (imageAsset.getWidth() * density), (int) (imageAsset.getHeight() * density));
    } else {
      dstRect.set(0, 0, (int) (bitmap.getWidth() * density), (int) (bitmap.getHeight() * density));
    }
    canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
    canvas.restore();
  }
}
