/*
 * Loads values, keys, a value by index and a value by match as ApiOutcome, with a list of indices
 * to set and read.
 */
package eldeVia.pposUnprintableMegacycleYuan;

import java.util.List;

public interface Loader {

    ApiOutcome<String> getValues();

    ApiOutcome<Integer> getValueAt(int index);

    ApiOutcome<String> findValue(String value);

    void setIndices(List<Integer> indices);

    ApiOutcome<String> getKeys();

    List<Integer> getIndices();

}
