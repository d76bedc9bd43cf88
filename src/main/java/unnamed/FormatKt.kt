package unnamed

/** Number text without a trailing ".0" (rounded to an integer). */
fun Float.format(): String = FloatFormatter.roundFloatToString(this)
