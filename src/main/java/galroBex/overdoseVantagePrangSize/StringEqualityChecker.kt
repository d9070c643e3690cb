package galroBex.overdoseVantagePrangSize

/**
 * Gives a Double score rather than a Boolean, and only 1.0 or 0.0 ever occurs.
 */
object StringEqualityChecker {
    fun compare(first: String, second: String): Double {
        // 1.0 when both texts are equal, case-sensitive; otherwise 0.0.
        return if (first == second) 1.0 else 0.0
    }
}
