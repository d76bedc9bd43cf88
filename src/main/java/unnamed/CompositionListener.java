/*
 * One callback, onCompositionLoaded, receives the loaded Layer; the parameter is marked nullable,
 * so implementations must handle null.
 */
package unnamed;

import androidx.annotation.Nullable;

/** Told when {@link Layer.Loader} has loaded an animation file into a composition. */
public interface CompositionListener {
    void onCompositionLoaded(@Nullable Layer composition);
}
