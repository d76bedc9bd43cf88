/*
 * Loads a Lottie animation from the assets or a url through the Lottie library's own tasks. The
 * result goes to listeners as a Layer built by toLayer. CompositionTask converts the composition
 * once and keeps it. It calls each listener exactly once, whether the listener was added before or
 * after loading.
 */
package unnamed;

import android.content.Context;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads an animation file into the composition of the Lottie copies ({@link Layer}): the served Lottie reads it,
 * the composition takes over its frames, layers, images, fonts and markers. The served composition does not
 * list its precompositions, so the copy gets none.
 */
public final class LottieCompositionFactory {
    private LottieCompositionFactory() {
    }

    public static CompositionTask fromAsset(Context context, String fileName) {
        return new CompositionTask(com.airbnb.lottie.LottieCompositionFactory.fromAsset(context, fileName));
    }

    public static CompositionTask fromUrl(String url, String cacheKey) {
        // The stream is opened and parsed on Lottie's task thread. Any failure, including a bad
        // url, becomes a failed result instead of a throw.
        return new CompositionTask(new LottieTask<>(() -> {
            try (InputStream in = new URL(url).openStream()) {
                return com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(in, cacheKey);
            } catch (Exception e) {
                return new LottieResult<>(e);
            }
        }));
    }

    public static Layer toLayer(LottieComposition composition) {
        List<Layer2> layers = new ArrayList<>();
        LongSparseArray<Layer2> layerMap = new LongSparseArray<>();
        // The list keeps the composition's layer order, and the map indexes layers by id, so a
        // repeated id keeps only the last layer there.
        for (com.airbnb.lottie.model.layer.Layer model : composition.getLayers()) {
            Layer2 layer = new Layer2(model);
            layers.add(layer);
            layerMap.put(layer.getId(), layer);
        }
        Map<String, ThumbnailInfo> images = new HashMap<>();
        // Each image asset becomes a ThumbnailInfo of width, height, id, file name and folder,
        // stored under its original key.
        for (Map.Entry<String, LottieImageAsset> entry : composition.getImages().entrySet()) {
            LottieImageAsset asset = entry.getValue();
            images.put(entry.getKey(), new ThumbnailInfo(asset.getWidth(), asset.getHeight(), asset.getId(),
                    asset.getFileName(), asset.getDirName()));
        }
        Layer layer = new Layer();
        layer.init(composition.getBounds(), composition.getStartFrame(), composition.getEndFrame(),
                composition.getFrameRate(), layers, layerMap, new HashMap<>(), images, composition.getCharacters(),
                composition.getFonts(), composition.getMarkers());
        return layer;
    }

    /** A loading composition: its listeners get it once read (on the main thread). */
    public static final class CompositionTask {
        private final List<Callback2<Layer>> listeners = new ArrayList<>();
        private Layer result;

        CompositionTask(LottieTask<LottieComposition> task) {
            // Only success is registered, so after a failed load the listeners are never called.
            task.addListener(composition -> {
                List<Callback2<Layer>> waiting;
                // Inside the lambda, this is the CompositionTask, so this is the same lock that
                // addListener takes. As a result, a listener either lands in the snapshot or sees
                // the result already set, never both and never neither.
                synchronized (this) {
                    result = toLayer(composition);
                    waiting = new ArrayList<>(listeners);
                }
                // Listeners run outside the lock, on the thread that Lottie delivers results on.
                for (Callback2<Layer> listener : waiting) {
                    listener.onResult(result);
                }
            });
        }

        public CompositionTask addListener(Callback2<Layer> listener) {
            Layer loaded;
            synchronized (this) {
                loaded = result;
                if (loaded == null) {
                    listeners.add(listener);
                }
            }
            if (loaded != null) {
                listener.onResult(loaded);
            }
            return this;
        }
    }
}
