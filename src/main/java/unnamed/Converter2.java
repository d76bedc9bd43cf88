/*
 * Single-method contract that turns an input of type T into a result of type R.
 */
package unnamed;

public interface Converter2<T, R> {
    R convert(T target);
}
