package unnamed

/** The hour of a two-digit hour text ("08" is 8). */
fun String.toHourLabelInt(): Int = toInt()
