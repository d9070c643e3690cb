/*
 * Returns its values, keys, a value at an index and a found value as Result, with a settable
 * integer index list.
 */
package eldeVia.guiltierReprogramsCinematographyConcertedFacilitator;

import java.util.List;

public interface CallbackSource {

    Result<String> getValues();

    Result<Integer> getValueAt(int index);

    Result<String> findValue(String value);

    void setIndices(List<Integer> indices);

    Result<String> getKeys();

    List<Integer> getIndices();

}
