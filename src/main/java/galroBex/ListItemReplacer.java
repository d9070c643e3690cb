/*
 * Boxing victim makes remove match by value rather than by index, so its first occurrence is
 * removed if there is one; then value is appended.
 */
package galroBex;

import java.util.ArrayList;

public final class ListItemReplacer {
    public static void replaceListItem(int victim, ArrayList values, int value) {
        values.remove(Integer.valueOf(victim));
        values.add(Integer.valueOf(value));
    }
}
