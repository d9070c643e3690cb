package galroBex.trendBaseboardsGlintInoffensivePreoccupy

/**
 * Empty sealed base type, covariant in T.
 */
sealed class FloatFormatter<out T>
