/*
 * Declares an interface that extends LoadingView and adds no members.
 */
package unnamed

interface ExtendedMarker : LoadingView
