package pelnoVia.slovaksRevisalProscriptionsFoundPalatalise

/**
 * Empty sealed class, covariant in T.
 */
sealed class ApiResult<out T>
