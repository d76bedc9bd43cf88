/*
 * Callbacks reporting a file operation's start, its resulting file, or its failure.
 */
package unnamed;

import java.io.File;

public interface FileCallback {
  void onStart();

  void onSuccess(File file);

  void onError(Throwable throwable);
}
