/*
 * Provides values, keys, an indexed value and a value lookup as ApiResult, alongside a list of
 * indices it stores.
 */
package eldeVia.misjoinderTarmacReceivedRecessedWaffling;

import java.util.List;

public interface Provider {

    ApiResult<String> getValues();

    ApiResult<Integer> getValueAt(int index);

    ApiResult<String> findValue(String value);

    void setIndices(List<Integer> indices);

    ApiResult<String> getKeys();

    List<Integer> getIndices();

}
