package pelnoVia.anchoredMantlesPizzeriaAcoustically

/**
 * Empty sealed base type, covariant in T.
 */
sealed class ResultHolder<out T>
