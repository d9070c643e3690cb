/*
 * Appends value % divisor, which keeps value's sign, then text; -7 % 3 appends -1, and a divisor
 * of 0 throws ArithmeticException.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class ModuloStringBuilder {
    public static String appendModuloAndString(int value, int divisor, StringBuilder builder, String text) {
        builder.append(value % divisor);
        builder.append(text);
        return builder.toString();
    }
}
