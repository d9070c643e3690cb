/*
 * Returns cos(angle) times scale plus offset, with angle in radians; angle 0, scale 2 and offset 1
 * give 3.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class CosineScaler {
    public static double cosineScaledOffset(double angle, double scale, double offset) {
        return Math.cos(angle) * scale + offset;
    }
}
