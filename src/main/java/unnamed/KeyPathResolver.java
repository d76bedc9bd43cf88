/*
 * Contract for content that matches key paths: resolveKeyPath fills an accumulator list, and
 * addValueCallback binds a typed callback to a property.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.List;

/**
 * For internal library use only.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface KeyPathResolver {
  void resolveKeyPath(ContentPath keyPath, int depth, List<ContentPath> accumulator,
      ContentPath currentPartialKeyPath);

  <T> void addValueCallback(T property, @Nullable PropertyCallback<T> callback);
}
