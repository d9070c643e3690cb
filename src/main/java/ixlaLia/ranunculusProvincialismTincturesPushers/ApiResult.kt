package ixlaLia.ranunculusProvincialismTincturesPushers

/**
 * Empty sealed base type, covariant in R.
 */
sealed class ApiResult<out R>
