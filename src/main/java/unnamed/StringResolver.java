/*
 * A one-method interface, so Java or Kotlin lambdas can implement it.
 */
package unnamed;

/** Looks up a configured string by key, with a default. */
public interface StringResolver {
    String lookupString(String key, String defaultValue);
}
