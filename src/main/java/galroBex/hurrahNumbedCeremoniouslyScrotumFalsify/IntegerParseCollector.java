/*
 * Parses text as an int and appends the boxed result; a bad string throws before the list changes.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.ArrayList;

public final class IntegerParseCollector {
    public static void parseAndAddInteger(String text, ArrayList list) {
        list.add(Integer.valueOf(Integer.parseInt(text)));
    }
}
