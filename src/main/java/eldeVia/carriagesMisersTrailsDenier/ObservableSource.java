/*
 * Source whose values, keys, indexed values and value lookups come back as NetworkResult, with its
 * integer index list set and read directly.
 */
package eldeVia.carriagesMisersTrailsDenier;

import java.util.List;

public interface ObservableSource {

    NetworkResult<String> getValues();

    NetworkResult<Integer> getValueAt(int index);

    NetworkResult<String> findValue(String value);

    void setIndices(List<Integer> indices);

    NetworkResult<String> getKeys();

    List<Integer> getIndices();

}
