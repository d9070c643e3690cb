/*
 * Replaces the element at index with the boxed float and returns addendA + addendB; index must
 * already exist in the list.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.List;

public final class FloatListSetter {
    public static int setFloatAndAdd(float value, List list, int index, int addendA, int addendB) {
        list.set(index, value);
        return addendA + addendB;
    }
}
