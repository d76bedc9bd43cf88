/*
 * Marks an item that carries a mutable selected flag.
 */
package unnamed

interface Selectable {
    var selected: Boolean
}
