package galroBex;

/**
 * Returns a new StringBuilder that starts with text; a null text is appended as "null".
 */
public final class StringBuilderStarter {
    public static StringBuilder startBuilder(String text) {
        return new StringBuilder().append(text);
    }
}
