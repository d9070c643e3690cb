/*
 * Declares name, label, index and key lookups that return ResultHolder values, and an integer id
 * list that is set and read directly.
 */
package pelnoVia.anchoredMantlesPizzeriaAcoustically;

import java.util.List;

public interface StoreReader {

    ResultHolder<String> getNames();

    ResultHolder<Integer> getItem(int index);

    ResultHolder<String> getByKey(String key);

    void setIds(List<Integer> ids);

    ResultHolder<String> getLabels();

    List<Integer> getIds();
}
