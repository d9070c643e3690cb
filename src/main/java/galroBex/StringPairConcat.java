package galroBex;

/**
 * Joins first and second; a null argument becomes the text "null".
 */
public final class StringPairConcat {
    public static String concatPair(String first, String second) {
        return first + second;
    }
}
