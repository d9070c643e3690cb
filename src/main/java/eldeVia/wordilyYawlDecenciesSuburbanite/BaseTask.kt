/*
 * Sealed base type whose parameter R is covariant, so a BaseTask<Nothing> fits any BaseTask<R>.
 */
package eldeVia.wordilyYawlDecenciesSuburbanite

sealed class BaseTask<out R>
