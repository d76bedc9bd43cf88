package unnamed;

/**
 * The image loading strategy set through {@link AppConfig.AppConfigBuilder#setCacheStrategy}.
 */
public interface AdContent {
}
