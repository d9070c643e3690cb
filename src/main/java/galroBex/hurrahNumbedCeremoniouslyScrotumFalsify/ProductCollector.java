/*
 * Appends a * b * c to the list; the int product wraps on overflow rather than failing.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.ArrayList;

public final class ProductCollector {
    public static void addProductToList(int a, int b, int c, ArrayList list) {
        list.add(Integer.valueOf(a * b * c));
    }
}
