package unnamed

/** The handle by which a [JobBase] knows the [owner] job it was attached to as a child. */
class HandleNode(@JvmField val owner: JobBase)
