/*
 * Declares a store whose name, indexed items, key lookups and label come back wrapped in
 * ApiResult, while its integer values list is set and read as a plain List.
 */
package galroBex.jemmiedRevellingHubbyCapillarity;

import java.util.List;

public interface Store {
    ApiResult<String> getName();
    ApiResult<Integer> getItem(int index);
    ApiResult<String> findByKey(String key);
    void setValues(List<Integer> values);
    ApiResult<String> getLabel();
    List<Integer> getValues();
}
