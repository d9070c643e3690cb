package eldeVia.slawsPhonologicWiltBoxers

/**
 * Empty sealed class, covariant in T because of the out modifier.
 */
sealed class DemoApis<out T>
