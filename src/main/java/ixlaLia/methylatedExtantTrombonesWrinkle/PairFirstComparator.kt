/*
 * Orders elements by casting each to Pair and comparing the Int first values.
 */
package ixlaLia.methylatedExtantTrombonesWrinkle

class PairFirstComparator<T> : Comparator<T> {
	override fun compare(a: T, b: T): Int {
		return compareValues((a as Pair<Int, *>).first, (b as Pair<Int, *>).first)
	}
}
