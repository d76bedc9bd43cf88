/*
 * Abstract time source; subclasses decide what read() returns and in which unit.
 */
package unnamed

/** A source of time readings. */
abstract class ClockSource {
    abstract fun read(): Long
}
