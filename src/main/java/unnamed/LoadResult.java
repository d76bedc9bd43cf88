package unnamed;

/** What a looper task produced. */
public class LoadResult {
}
