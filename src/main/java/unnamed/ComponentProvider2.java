/*
 * Provider that wraps one AppConfig and returns that config's getCacheStrategy value, possibly
 * null, on each get call; of is equivalent to the constructor.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ComponentProvider2 implements Provider<AdContent> {
  public final AppConfig source;

  public ComponentProvider2(AppConfig source) {
    this.source = source;
  }

  public static ComponentProvider2 of(AppConfig source) {
    return new ComponentProvider2(source);
  }

  public static @Nullable AdContent resolve(AppConfig adContent) {
    return adContent.getCacheStrategy();
  }

  @Override
  public @Nullable AdContent get() {
    return resolve(source);
  }
}
