/*
 * Builds a T from a ResultSource with the same type parameter.
 */
package unnamed;

/**
 * 结果转化
 */

public interface ResultFactory<T> {
    T create(ResultSource<T> emitter);
}
