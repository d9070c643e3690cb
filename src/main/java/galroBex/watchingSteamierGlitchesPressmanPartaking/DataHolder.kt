package galroBex.watchingSteamierGlitchesPressmanPartaking

/**
 * Empty sealed class, covariant in T.
 */
sealed class DataHolder<out T>
