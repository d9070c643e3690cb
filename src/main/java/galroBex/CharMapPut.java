/*
 * Stores value, boxed as a Character, under key in sink, then returns returned boxed and ignores
 * the value the map held before.
 */
package galroBex;

import java.util.HashMap;

public final class CharMapPut {
    public static Character putCharAndReturn(char value, HashMap sink, Character key, char returned) {
        sink.put(key, Character.valueOf(value));
        return returned;
    }
}
