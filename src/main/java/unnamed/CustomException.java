/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package unnamed;

public class CustomException extends RuntimeException {
  public CustomException(String message) {
    super(message);
  }
}
