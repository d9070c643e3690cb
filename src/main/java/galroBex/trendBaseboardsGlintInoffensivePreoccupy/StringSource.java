/*
 * Gives values, keys, one value by index and a value lookup, each as FloatFormatter, together with
 * a settable list of integer indices.
 */
package galroBex.trendBaseboardsGlintInoffensivePreoccupy;

import java.util.List;

public interface StringSource {

    FloatFormatter<String> getValues();

    FloatFormatter<Integer> getValueAt(int index);

    FloatFormatter<String> findValue(String value);

    void setIndices(List<Integer> indices);

    FloatFormatter<String> getKeys();

    List<Integer> getIndices();

}
