/*
 * True when expected equals text reversed, e.g. "abc" with "cba".
 */
package galroBex

object PalindromeChecker {
    fun isPalindrome(text: String, expected: String): Boolean {
        val reversed = text.reversed()
        return expected == reversed
    }
}
