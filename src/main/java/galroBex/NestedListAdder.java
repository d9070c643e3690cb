/*
 * Appends a new empty ArrayList to target as a nested element.
 */
package galroBex;

import java.util.ArrayList;

public final class NestedListAdder {
    public static void addNestedList(ArrayList target) {
        target.add(new ArrayList());
    }
}
