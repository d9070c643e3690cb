/*
 * Appends left % right to target, then returns numerator / divisor; a zero right or zero divisor
 * throws ArithmeticException.
 */
package galroBex;

import java.util.ArrayList;

public final class ModuloListAdder {
    public static int addModuloAndDivide(int left, int right, ArrayList target, int numerator, int divisor) {
        target.add(Integer.valueOf(left % right));
        return numerator / divisor;
    }
}
