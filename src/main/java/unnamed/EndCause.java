/*
 * One constant per outcome; a switch over it must cover SAME_TASK_BUSY as well as the three usual
 * endings.
 */
package unnamed;

/** Why a download ended. */
public enum EndCause {
    COMPLETED,
    ERROR,
    CANCELED,
    SAME_TASK_BUSY
}
