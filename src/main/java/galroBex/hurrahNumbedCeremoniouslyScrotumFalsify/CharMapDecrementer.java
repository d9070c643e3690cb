package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.LinkedHashMap;

public final class CharMapDecrementer {
    /**
     * Stores value minus step under key, then returns the entry for the char of text at index; a
     * null value throws.
     */
    public static Object decrementAndGet(Integer value, int step, LinkedHashMap map, Character key, String text, int index) {
        map.put(key, Integer.valueOf(value.intValue() - step));
        return map.get(Character.valueOf(text.charAt(index)));
    }
}
