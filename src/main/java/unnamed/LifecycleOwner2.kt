package unnamed

/** A page that provides its lifecycle events as an Rx subject (used to bind requests to the page). */
interface LifecycleOwner2 : LifecycleSubjectProvider<LifecycleEvent>
