/*
 * Unchecked error whose message names the missing tag, the candidates looked for and those
 * actually available.
 */
package unnamed;

import java.util.Arrays;

/**
 * 查找失败时抛出
 */

public class LayoutNotFoundException extends RuntimeException {
  public LayoutNotFoundException(String tag, String[] inputedLibs, String[] supportedLibs) {
    super("Could not find '" + tag + "'. Looked for: " + Arrays.toString(inputedLibs)
        + ", but only found: " + Arrays.toString(supportedLibs) + '.');
  }
}
