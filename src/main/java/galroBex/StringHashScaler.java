package galroBex;

/**
 * Adds offset to the hashCode of text and multiplies by multiplier, with int overflow wrapping; a
 * null text throws.
 */
public final class StringHashScaler {
    public static int scaleStringHash(String text, int offset, int multiplier) {
        return (text.hashCode() + offset) * multiplier;
    }
}
