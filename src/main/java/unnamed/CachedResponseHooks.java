package unnamed;

/**
 * The default {@link ResponseConverter}.
 */
public class CachedResponseHooks implements ResponseConverter {
}
