/*
 * Returns values, keys, an indexed value and a found value as DemoApis, with a list of indices it
 * stores.
 */
package galroBex.typoCommercializesHalcyonMarshierEverywhere;

import java.util.List;

public interface ResultSource {

    DemoApis<String> getValues();

    DemoApis<Integer> getValueAt(int index);

    DemoApis<String> findValue(String value);

    void setIndices(List<Integer> indices);

    DemoApis<String> getKeys();

    List<Integer> getIndices();

}
