/*
 * Wraps one JobState, and @JvmField exposes it to Java as a public final field.
 */
package unnamed

import kotlin.jvm.JvmField

class StateHolder2(@JvmField val state: JobState)
