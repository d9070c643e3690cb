/*
 * Appends text, a double and a character to the caller's builder and parses its content as a
 * double; "1", 2.0 and '5' on an empty builder give 12.05.
 */
package galroBex.nasalisedFabricatedAnxiouslyEntrenchSack;

public final class DoubleBuilderParse {
    public static double appendParseDouble(StringBuilder builder, String text, double value, char digit) {
        builder.append(text);
        builder.append(value);
        builder.append(digit);
        return Double.parseDouble(builder.toString());
    }
}
