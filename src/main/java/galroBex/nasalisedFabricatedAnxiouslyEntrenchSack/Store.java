/*
 * Declares a store whose name, indexed items, key lookups and label come back wrapped in Holder,
 * while its integer values list is set and read as a plain List.
 */
package galroBex.nasalisedFabricatedAnxiouslyEntrenchSack;

import java.util.List;

public interface Store {
    Holder<String> getName();
    Holder<Integer> getItem(int index);
    Holder<String> findByKey(String key);
    void setValues(List<Integer> values);
    Holder<String> getLabel();
    List<Integer> getValues();
}
