/*
 * Returns a new builder with a, b and c joined in order; a null part appends "null".
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class StringJoiner3 {
    public static StringBuilder concatenateThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }
}
