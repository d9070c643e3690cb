/*
 * Appends value to sink, then returns left + right, which wraps around on int overflow.
 */
package galroBex;

import java.util.ArrayList;

public final class IntListAddSum {
    public static int addIntAndSum(int value, ArrayList sink, int left, int right) {
        sink.add(Integer.valueOf(value));
        return left + right;
    }
}
