/*
 * Writes value in decimal followed by suffix, e.g. 4 and "px" give "4px".
 */
package galroBex;

public final class IntStringConcat {
    public static String concatIntString(int value, String suffix) {
        return value + suffix;
    }
}
