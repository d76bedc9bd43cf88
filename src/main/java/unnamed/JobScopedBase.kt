/*
 * Abstract JobNode base that is typed to a specific Job subtype J.
 */
package unnamed

abstract class JobScopedBase<J : Job>(job: J) : JobNode<J>(job)
