/*
 * Gives access to an AppComponent through its state property.
 */
package unnamed

interface StateHolder {

    val state: AppComponent
}
