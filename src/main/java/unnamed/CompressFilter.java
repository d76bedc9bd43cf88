/*
 * apply receives an image path; returning true selects that image for compression.
 */
package unnamed;

/** Tells which images are to be compressed. */
public interface CompressFilter {
    boolean apply(String path);
}
