/*
 * Removes the element offset places from the end of source, so offset 1 removes the last element
 * and offset 0 throws, then appends value to target.
 */
package galroBex;

import java.util.ArrayList;

public final class ListTailRemover {
    public static void removeFromTail(ArrayList source, int offset, int value, ArrayList target) {
        source.remove(source.size() - offset);
        target.add(Integer.valueOf(value));
    }
}
