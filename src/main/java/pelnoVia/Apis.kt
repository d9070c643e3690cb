package pelnoVia

/**
 * Empty sealed class, covariant in T.
 */
sealed class Apis<out T>
