/*
 * Marks a content source as a provider of lifecycle events.
 */
package unnamed

interface ContentSource : LifecycleSubjectProvider<LifecycleEvent>
