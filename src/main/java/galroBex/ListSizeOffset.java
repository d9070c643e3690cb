/*
 * Returns the size of values minus offset minus base, e.g. size 10, offset 2 and base 3 give 5.
 */
package galroBex;

import java.util.List;

public final class ListSizeOffset {
    public static int listSizeMinus(List values, int offset, int base) {
        return (values.size() - offset) - base;
    }
}
