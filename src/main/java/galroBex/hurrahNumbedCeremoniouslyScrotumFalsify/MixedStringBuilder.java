/*
 * Appends first, text, second and ch to the builder in that order and returns its full text, so 3,
 * "x", 4 and 'y' add "3x4y".
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class MixedStringBuilder {
    public static String buildMixedString(StringBuilder builder, int first, String text, int second, char ch) {
        builder.append(first);
        builder.append(text);
        builder.append(second);
        builder.append(ch);
        return builder.toString();
    }
}
