/*
 * Adds c to the end of list, which must not be null.
 */
package galroBex

object CharListAppender {
    fun appendChar(list: ArrayList<Char>?, c: Char) {
        list!!.add(c)
    }
}
