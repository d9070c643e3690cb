/*
 * Returns 1 when notes equals s reversed, else 0; "abc" with "cba" gives 1.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

fun isPalindrome(s: String, notes: String): Int {
    val result = (notes == s.reversed())
    return if (result) 1 else 0
}
