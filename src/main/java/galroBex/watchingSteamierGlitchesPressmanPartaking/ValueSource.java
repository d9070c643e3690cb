/*
 * Provides values, keys, a value at an index and a lookup by value as DataHolder, with a settable
 * list of integer indices.
 */
package galroBex.watchingSteamierGlitchesPressmanPartaking;

import java.util.List;

public interface ValueSource {

    DataHolder<String> getValues();

    DataHolder<Integer> getValueAt(int index);

    DataHolder<String> findValue(String value);

    void setIndices(List<Integer> indices);

    DataHolder<String> getKeys();

    List<Integer> getIndices();

}
