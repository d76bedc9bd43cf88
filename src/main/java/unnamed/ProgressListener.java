/*
 * Reports progress for a value of type T as done out of total.
 */
package unnamed;

public interface ProgressListener<T> {
   void onProgress(T value, long done, long total);
}
