/*
 * Adds the boxed char to the end of the list and returns a + b, which does not depend on the list.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.List;

public final class CharListAdder {
    public static int addCharAndSum(char ch, List list, int a, int b) {
        list.add(Character.valueOf(ch));
        return a + b;
    }
}
