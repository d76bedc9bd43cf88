/*
 * Abstract base type that combines ThrowableCallback behaviour with the LifecycleObservable
 * contract.
 */
package unnamed

abstract class BaseTaskViewModel : ThrowableCallback(), LifecycleObservable
