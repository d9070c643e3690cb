/*
 * Puts value, boxed as an Integer, under the Character key in sink, then returns returned boxed.
 */
package galroBex;

import java.util.HashMap;

public final class IntMapPut {
    public static Character putIntAndReturn(int value, HashMap sink, Character key, char returned) {
        sink.put(key, Integer.valueOf(value));
        return returned;
    }
}
