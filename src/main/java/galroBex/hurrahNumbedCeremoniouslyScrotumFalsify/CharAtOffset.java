/*
 * Reads text at index - a - b, so index 5 with a 1 and b 2 reads charAt(2).
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class CharAtOffset {
    public static char charAtOffset(int index, int a, int b, String text) {
        return text.charAt(index - a - b);
    }
}
