package unnamed

/** The state of a job: whether it is active. */
interface JobState {
    val isActive: Boolean
}
