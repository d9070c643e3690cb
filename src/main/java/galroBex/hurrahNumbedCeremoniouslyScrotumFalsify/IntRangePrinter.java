/*
 * Prints message, then returns a Kotlin IntRange from start to end with both ends inclusive; a
 * start above end gives an empty range.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.io.PrintStream;

import kotlin.ranges.IntRange;

public final class IntRangePrinter {
    public static IntRange printAndCreateIntRange(PrintStream stream, String message, int start, int end) {
        stream.println((Object) message);
        return new IntRange(start, end);
    }
}
