/*
 * Maps key to the number's int value plus addend; a Double 2.9 with addend 1 stores 3, because
 * intValue truncates.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.LinkedHashMap;

public final class CharMapPutter {
    public static void putSumInCharMap(Number number, int addend, LinkedHashMap map, Character key) {
        map.put(key, number.intValue() + addend);
    }
}
