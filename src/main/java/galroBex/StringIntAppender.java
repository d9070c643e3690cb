package galroBex;

/**
 * Builds left, then middle in decimal, then right in a new StringBuilder, e.g. "[", 2, "]" give
 * "[2]".
 */
public final class StringIntAppender {
    public static StringBuilder buildStringInt(String left, int middle, String right) {
        return new StringBuilder().append(left).append(middle).append(right);
    }
}
