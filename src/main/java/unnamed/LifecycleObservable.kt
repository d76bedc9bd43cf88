package unnamed

/** Marks the handlers that a cancellable continuation keeps until it is cancelled or resumed. */
interface LifecycleObservable
