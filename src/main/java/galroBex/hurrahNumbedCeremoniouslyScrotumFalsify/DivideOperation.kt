/*
 * Pushes x divided by operand, truncated toward zero; a zero operand throws ArithmeticException.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import java.util.Stack

fun applyDivide(operand: Int, notes: String, x: Int, stack: Stack<Int>) {
    stack.push(x / operand)
}
