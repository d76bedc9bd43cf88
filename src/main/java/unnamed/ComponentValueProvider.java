/*
 * Adapts an AppConfig to InstanceProvider: every get() reads the config's current value anew
 * rather than caching it, so the result can change between calls or be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ComponentValueProvider implements InstanceProvider<ConfigModels.Value> {
  public final AppConfig component;

  public ComponentValueProvider(AppConfig component) {
    this.component = component;
  }

  public static ComponentValueProvider create(AppConfig component) {
    return new ComponentValueProvider(component);
  }

  @Nullable
  public static ConfigModels.Value extractValue(AppConfig component) {
    return component.getValue();
  }

  @Override
  @Nullable
  public ConfigModels.Value get() {
    return extractValue(component);
  }
}
