/*
 * Declaration order fixes the ordinals: NOT_USE is 0, EVERY_DAY 1 and EVERY_TIME 2.
 */
package unnamed

/**
 * When the voice broadcast reminds the user: never, once a day, or each time the app goes to the background.
 */
enum class ReminderType {
    NOT_USE,
    EVERY_DAY,
    EVERY_TIME
}
