/*
 * Empty sealed base type, covariant in T.
 */
package evlaTor.lagenaUvularApparitionsEqualledProvisioned

sealed class ApiResult<out T>
