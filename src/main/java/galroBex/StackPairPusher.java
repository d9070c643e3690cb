package galroBex;

import java.util.Stack;

/**
 * Pushes first and then second onto sink, which leaves second on top.
 */
public final class StackPairPusher {
    public static void pushPair(int first, Stack sink, int second) {
        sink.push(first);
        sink.push(second);
    }
}
