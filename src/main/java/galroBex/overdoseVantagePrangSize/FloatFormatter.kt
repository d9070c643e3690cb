package galroBex.overdoseVantagePrangSize

/**
 * Empty sealed class, and out T lets FloatFormatter<Int> fit FloatFormatter<Any>.
 */
sealed class FloatFormatter<out T>
