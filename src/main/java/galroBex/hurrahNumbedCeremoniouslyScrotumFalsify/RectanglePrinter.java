/*
 * Prints message as a line, then returns a new Rectangle from the constraint layout solver, made
 * with its no-argument constructor.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import androidx.constraintlayout.solver.widgets.Rectangle;

import java.io.PrintStream;

public final class RectanglePrinter {
    public static Rectangle printAndCreateRectangle(PrintStream stream, String message) {
        stream.println((Object) message);
        return new Rectangle();
    }
}
