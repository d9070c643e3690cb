/*
 * Returns values, keys, a value by index and a matched value as FloatFormatter, plus a list of
 * integer indices to set and read.
 */
package galroBex.overdoseVantagePrangSize;

import java.util.List;

public interface TextSource {

    FloatFormatter<String> getValues();

    FloatFormatter<Integer> getValueAt(int index);

    FloatFormatter<String> findValue(String value);

    void setIndices(List<Integer> indices);

    FloatFormatter<String> getKeys();

    List<Integer> getIndices();

}
