/*
 * Pushes value minus opr, e.g. opr 3 and value 10 push 7.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

import java.util.Stack

fun applySubtract(opr: Int, notes: String, value: Int, stack: Stack<Int>) {
    stack.push(value - opr)
}
