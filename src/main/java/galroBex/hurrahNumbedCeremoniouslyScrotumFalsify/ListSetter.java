/*
 * Replaces the list element at index with the boxed Double sum of a and b.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.List;

public final class ListSetter {
    public static void setSum(double a, double b, List list, int index) {
        list.set(index, Double.valueOf(a + b));
    }
}
