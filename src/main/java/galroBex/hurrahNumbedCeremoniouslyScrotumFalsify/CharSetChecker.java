/*
 * Unboxes the Character and reboxes it for the contains check; a null ch throws
 * NullPointerException.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.Set;

public final class CharSetChecker {
    public static boolean containsChar(Character ch, Set set) {
        return set.contains(ch.charValue());
    }
}
