/*
 * Prints the message first, then returns the sine of angle, in radians, multiplied by scale.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.io.PrintStream;

public final class SinPrinter {
    public static double printSinScale(PrintStream out, String message, double angle, double scale) {
        out.println(message);
        return Math.sin(angle) * scale;
    }
}
