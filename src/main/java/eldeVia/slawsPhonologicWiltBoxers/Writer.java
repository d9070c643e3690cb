/*
 * Yields values, keys, an indexed value and a value lookup as DemoApis, with a settable index
 * list.
 */
package eldeVia.slawsPhonologicWiltBoxers;

import java.util.List;

public interface Writer {

    DemoApis<String> getValues();

    DemoApis<Integer> getValueAt(int index);

    DemoApis<String> findValue(String value);

    void setIndices(List<Integer> indices);

    DemoApis<String> getKeys();

    List<Integer> getIndices();

}
