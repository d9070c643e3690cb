/*
 * Adds four doubles from left to right, so 1, 2, 3, 4 give 10.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class SumOfFour {
    public static double sumFour(double a, double b, double c, double d) {
        return a + b + c + d;
    }
}
