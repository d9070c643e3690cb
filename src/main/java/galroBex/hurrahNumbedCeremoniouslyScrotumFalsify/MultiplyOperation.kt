/*
 * Pushes the Int product of opr and value onto the stack; overflow wraps.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import java.util.Stack

fun applyMultiply(opr: Int, notes: String, value: Int, stack: Stack<Int>) {
    stack.push(opr * value)
}
