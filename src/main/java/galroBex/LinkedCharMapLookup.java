/*
 * Returns the value that map holds for the character at index in text, boxed as a Character key; a
 * bad index throws.
 */
package galroBex;

import java.util.LinkedHashMap;

public final class LinkedCharMapLookup {
    public static Object lookupCharInLinkedMap(String text, int index, LinkedHashMap map) {
        return map.get(Character.valueOf(text.charAt(index)));
    }
}
