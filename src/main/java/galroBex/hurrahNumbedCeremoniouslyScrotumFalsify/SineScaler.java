package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

public final class SineScaler {
    /**
     * Returns sin(angle) times scale plus offset; angle is in radians.
     */
    public static double scale(double angle, double scale, double offset) {
        return Math.sin(angle) * scale + offset;
    }
}
