package unnamed;

/**
 * The app-wide image loader handed out by {@link AppComponent#imageLoader()} (pictures themselves load through Glide).
 */
public class ImageLoader2 {
}
