/*
 * Returns the element at index from list; a null or out-of-range index throws.
 */
package galroBex

object ListUtil {
    fun getItem(index: Int?, list: ArrayList<*>): Any? {
        return list[index!!]
    }
}
