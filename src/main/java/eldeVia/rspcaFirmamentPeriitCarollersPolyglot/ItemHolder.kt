/*
 * Empty sealed, covariant holder type, so an ItemHolder<Int> is also an ItemHolder<Number>.
 */
package eldeVia.rspcaFirmamentPeriitCarollersPolyglot

sealed class ItemHolder<out T>
