/*
 * Appends value then ch to the builder and returns its full text, including content appended
 * before this call.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class IntCharFormatter {
    public static String buildIntCharString(StringBuilder builder, int value, char ch) {
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }
}
