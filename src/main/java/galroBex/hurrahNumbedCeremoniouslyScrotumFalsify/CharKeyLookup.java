/*
 * Checks whether the character at index is a key of the map, looking it up as a boxed Character.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.LinkedHashMap;

public final class CharKeyLookup {
    public static boolean hasCharKey(String text, int index, LinkedHashMap map) {
        return map.containsKey(Character.valueOf(text.charAt(index)));
    }
}
