/*
 * Stores value under key, replacing any earlier entry, and returns a + b, which does not depend on
 * the map.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.LinkedHashMap;

public final class CharIntMapPutter {
    public static int putIntForChar(int value, LinkedHashMap map, Character key, int a, int b) {
        map.put(key, value);
        return a + b;
    }
}
