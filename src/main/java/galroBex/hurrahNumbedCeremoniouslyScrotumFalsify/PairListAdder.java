/*
 * Appends pair to list and returns a new empty ArrayList, leaving list unchanged apart from the
 * added pair.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.ArrayList;

import kotlin.Pair;

public final class PairListAdder {
    public static ArrayList addPairAndReset(ArrayList list, Pair pair) {
        list.add(pair);
        return new ArrayList<>();
    }
}
