/*
 * Appends a character-reversed copy of a string to a list, so "abc" adds "cba".
 */
package galroBex.overdoseVantagePrangSize;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class TextUtils {

    public static void addReversed(String text, final ArrayList textsCollection){
        textsCollection.add(StringsKt.reversed(text).toString());
    }

}
