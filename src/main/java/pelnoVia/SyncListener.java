/*
 * Lookups return Apis wrappers, Integer for getItem and String otherwise, and ids travel as plain
 * lists.
 */
package pelnoVia;

import java.util.List;

public interface SyncListener {

    Apis<String> getNames();

    Apis<Integer> getItem(int index);

    Apis<String> getByKey(String key);

    void setIds(List<Integer> ids);

    Apis<String> getLabels();

    List<Integer> getIds();
}
