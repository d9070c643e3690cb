/*
 * Looks up the map by the character at index in text through Kotlin getValue, which fails on a
 * missing key instead of returning null.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapCharLookup {
    public static Object getMapValueAtChar(String text, int index, Map map) {
        return MapsKt.getValue(map, text.charAt(index));
    }
}
