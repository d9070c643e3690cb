/*
 * Appends value to sink as an Integer, then returns result boxed; the two values are independent
 * of each other.
 */
package galroBex;

import java.util.ArrayList;

public final class IntListAddReturn {
    public static Integer addIntAndReturn(int value, ArrayList sink, int result) {
        sink.add(Integer.valueOf(value));
        return result;
    }
}
