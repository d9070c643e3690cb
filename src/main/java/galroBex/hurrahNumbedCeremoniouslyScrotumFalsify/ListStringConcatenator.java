/*
 * Joins text, the list's string form, suffix and number into one string, with any null part
 * written as "null".
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.List;

public final class ListStringConcatenator {
    public static String concatenateListAndInt(String text, List list, String suffix, int number) {
        return text + list + suffix + number;
    }
}
