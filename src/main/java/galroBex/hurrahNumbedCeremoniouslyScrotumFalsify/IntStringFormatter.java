/*
 * Appends value then text to the builder and returns the builder's whole content; 7 and "px" add
 * "7px".
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class IntStringFormatter {
    public static String buildIntString(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }
}
