/*
 * Orders Pair elements by their Int second values, with NumberComparator doing the comparison.
 */
package ixlaLia.methylatedExtantTrombonesWrinkle

import galroBex.NumberComparator

class PairSecondComparator<T> : Comparator<T> {
	override fun compare(a: T, b: T): Int {
		return NumberComparator.compareNumbers((a as Pair<*, Int>).second, (b as Pair<*, Int>).second)
	}
}
