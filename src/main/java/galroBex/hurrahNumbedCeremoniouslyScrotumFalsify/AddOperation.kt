/*
 * Pushes the Int sum of opr and value onto the given stack; overflow wraps.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import java.util.Stack

fun applyAdd(opr: Int, notes: String, value: Int, stack: Stack<Int>) {
    stack.push(opr + value)
}
