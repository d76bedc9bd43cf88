/*
 * Provider that hands out the component value of the AppConfig it was built with, calling
 * getComponentValue through the static provideValue on every get; the result may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ComponentValueProvider2 implements Provider<ComponentValue.Entry> {
  public final AppConfig component;

  public ComponentValueProvider2(AppConfig component) {
    this.component = component;
  }

  @Override
  @Nullable
  public ComponentValue.Entry get() {
    return provideValue(component);
  }

  public static ComponentValueProvider2 create(AppConfig component) {
    return new ComponentValueProvider2(component);
  }

  @Nullable
  public static ComponentValue.Entry provideValue(AppConfig instance) {
    return instance.getComponentValue();
  }
}
