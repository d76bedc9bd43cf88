/*
 * Neither method takes arguments, so the implementer only learns which of the two happened.
 */
package unnamed;

/** What a splash ad reports to its caller: failed, or done and the app goes on. */
public interface AdCallback7 {
    void error();

    void next();
}
