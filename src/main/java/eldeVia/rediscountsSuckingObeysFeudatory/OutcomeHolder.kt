/*
 * Empty sealed base, and out T lets OutcomeHolder<String> stand where OutcomeHolder<Any> is
 * expected.
 */
package eldeVia.rediscountsSuckingObeysFeudatory

sealed class OutcomeHolder<out T>
