/*
 * Parses the single character at index as a digit and appends it to the list, then returns a plus
 * b. For "407" at index 1 it adds 0.
 */
package galroBex.jemmiedRevellingHubbyCapillarity;

import java.util.ArrayList;

public final class DigitCollector {
    public static int addDigitAndSum(String text, int index, ArrayList list, int a, int b) {
        list.add(Integer.valueOf(Integer.parseInt(String.valueOf(text.charAt(index)))));
        return a + b;
    }
}
