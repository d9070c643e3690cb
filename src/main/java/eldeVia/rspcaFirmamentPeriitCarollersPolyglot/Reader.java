/*
 * Reads values, keys, a value at an index and a searched value as ItemHolder, with a list of
 * indices set and returned.
 */
package eldeVia.rspcaFirmamentPeriitCarollersPolyglot;

import java.util.List;

public interface Reader {

    ItemHolder<String> getValues();

    ItemHolder<Integer> getValueAt(int index);

    ItemHolder<String> findValue(String value);

    void setIndices(List<Integer> indices);

    ItemHolder<String> getKeys();

    List<Integer> getIndices();

}
