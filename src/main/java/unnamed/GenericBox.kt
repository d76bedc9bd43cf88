/*
 * Declares an empty generic class with one type parameter, T.
 */
package unnamed

class GenericBox<T>
