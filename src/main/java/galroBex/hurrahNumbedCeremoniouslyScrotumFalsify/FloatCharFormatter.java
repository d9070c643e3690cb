/*
 * Joins the float's string form with ch; 1.5f and 'm' give "1.5m".
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class FloatCharFormatter {
    public static String floatCharToString(float value, char ch) {
        return "" + value + ch;
    }
}
