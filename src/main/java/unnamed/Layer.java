/*
 * Parsed animation composition: init fills the bounds, frame range, frame rate, layers, layer map,
 * precomps, image assets, fonts, characters and markers, and the getters read them back. init must
 * therefore run before any getter that dereferences a collection. The deprecated Loader starts a
 * load through LottieCompositionFactory and returns a CompositionCallback that forwards the result
 * to a CompositionListener unless cancelled first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.Cancellable;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.model.Marker;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class Layer {

  public final ValueCollector performanceTracker = new ValueCollector();
  /**
   * A HashSet stores a repeated warning once, but addWarning still reports each occurrence to
   * StatsTracker.
   */
  public final HashSet<String> warnings = new HashSet<>();

  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public boolean performanceTracking;

  /** Map of layer ids to layers. */
  public LongSparseArray<Layer2> layerMap;
  /** List of layers in order. */
  public List<Layer2> layers;
  /** Map of asset ids to images. */
  public Map<String, ThumbnailInfo> imageAssets;
  /** Map of font names to fonts */
  public Map<String, Font> fonts;
  /** Map of characters. */
  public SparseArrayCompat<FontCharacter> characters;
  /** Map of layer ids to precomp layers. */
  public Map<String, List<Layer2>> precomps;
  public List<Marker> markers;

  /**
   * Changed only through incrementDependencies; a negative amount lowers it.
   */
  public int dependencyCount = 0;

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void addWarning(String warning) {
    StatsTracker.warning(warning);
    warnings.add(warning);
  }

  /**
   * Toggles the ValueCollector only; the performanceTracking flag is set separately through
   * setPerformanceTracking.
   */
  public void enablePerformanceTracking(boolean enabled) {
    performanceTracker.setEnabled(enabled);
  }

  public Rect getBounds() {
    return bounds;
  }

  public SparseArrayCompat<FontCharacter> getCharacters() {
    return characters;
  }

  /**
   * Milliseconds from frame count and frame rate, truncated by the long cast: 90 frames at 30 fps
   * gives 3000, and 100 frames at 30 fps gives 3333.33, returned as 3333.
   */
  public float getDuration() {
    return (long) (getDurationFrames() / frameRate * 1000);
  }
  public float getDurationFrames() {
    return endFrame - startFrame;
  }
  public float getEndFrame() {
    return endFrame;
  }

  public Map<String, Font> getFonts() {
    return fonts;
  }

  /**
   * Turns progress into a frame through ColorMath.lerp between startFrame and endFrame.
   */
  public float lerpFrame(float progress) {
    return ColorMath.lerp(this.startFrame, endFrame, progress);
  }
  public float getFrameRate() {
    return frameRate;
  }

  public Map<String, ThumbnailInfo> getImageAssets() {
    return imageAssets;
  }

  public List<Layer2> getLayers() {
    return layers;
  }

  /**
   * Linear scan that returns the first marker whose matchesName accepts the name, or null when
   * none does; markers must already be set by init.
   */
  @Nullable
  public Marker getMarker(String markerName) {
    int size = markers.size();
    for (int i = 0; i < size; i++) {
      Marker marker = markers.get(i);
      if (marker.matchesName(markerName)) {
        return marker;
      }
    }
    return null;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public int getDependencyCount() {
    return dependencyCount;
  }

  public ValueCollector getPerformanceTracker() {
    return performanceTracker;
  }

  /**
   * Returns null when no precomp list is stored under id.
   */
  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public List<Layer2> getPrecomps(String id) {
    return precomps.get(id);
  }

  public float getStartFrame() {
    return startFrame;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public boolean isPerformanceTracking() {
    return performanceTracking;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void incrementDependencies(int amount) {
    dependencyCount += amount;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void init(
      Rect bounds,
      float startFrame,
      float endFrame,
      float frameRate,
      List<Layer2> layers,
      LongSparseArray<Layer2> layerMap,
      Map<String, List<Layer2>> precomps,
      Map<String, ThumbnailInfo> imageAssets,
      SparseArrayCompat<FontCharacter> characters,
      Map<String, Font> fonts,
      List<Marker> markers) {
    this.bounds = bounds;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.frameRate = frameRate;
    this.layers = layers;
    this.layerMap = layerMap;
    this.precomps = precomps;
    this.imageAssets = imageAssets;
    this.characters = characters;
    this.fonts = fonts;
    this.markers = markers;
  }

  /**
   * LongSparseArray.get returns null for an unknown id.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public Layer2 getLayerById(long id) {
    return layerMap.get(id);
  }

  @Override
  @NonNull
  public String toString() {
    // Renders a header line, then each layer's own text with a tab prefix.
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (Layer2 layer : layers) {
      sb.append(layer.toString("\t"));
    }
    return sb.toString();
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void setPerformanceTracking(boolean performanceTracking) {
    this.performanceTracking = performanceTracking;
  }

  @Deprecated
  public static class Loader {
    /**
     * Registers the callback on the asset load and returns it; cancel on the result only sets a
     * flag that keeps the listener from being called.
     */
    @Deprecated
    public static Cancellable fromAsset(Context context, String fileName,
        CompositionListener listener) {
      final CompositionCallback finalListenerWrapper =
          new CompositionCallback(listener);

      LottieCompositionFactory.fromAsset(context, fileName).addListener(finalListenerWrapper);
      return finalListenerWrapper;
    }

    /**
     * Same as fromAsset for a URL, with null as the second argument to
     * LottieCompositionFactory.fromUrl.
     */
    @Deprecated
    public static Cancellable fromUrl(String url, CompositionListener cl) {
      CompositionCallback callback = new CompositionCallback(cl);
      LottieCompositionFactory.fromUrl(url, null).addListener(callback);
      return callback;
    }

    /**
     * Forwards the result; after cancel, every later onResult returns without calling the
     * listener.
     */
    public static final class CompositionCallback implements Callback2<Layer>, Cancellable {
      public final CompositionListener listener;
      public boolean cancelled = false;

      public CompositionCallback(final CompositionListener listener) {
        this.listener = listener;
      }

      @Override
      public void onResult(Layer result) {
        if (cancelled) {
          return;
        }
        listener.onCompositionLoaded(result);
      }

      @Override
      public void cancel() {
        cancelled = true;
      }
    }
  }
}
