/*
 * Boxes the char at index in text as a Character key and returns map's value for it; a bad index
 * throws.
 */
package galroBex;

import java.util.Map;

public final class CharMapLookup {
    public static Object lookupCharInMap(String text, int index, Map map) {
        return map.get(Character.valueOf(text.charAt(index)));
    }
}
