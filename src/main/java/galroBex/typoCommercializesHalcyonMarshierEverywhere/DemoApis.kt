/*
 * Empty sealed class, and out T gives it covariance.
 */
package galroBex.typoCommercializesHalcyonMarshierEverywhere

sealed class DemoApis<out T>
