/*
 * Declares lookups for names, labels, an index and a key, each wrapped in BaseTask, plus
 * plain-list id access.
 */
package eldeVia.wordilyYawlDecenciesSuburbanite;

import java.util.List;

public interface CatalogSource {

    BaseTask<String> getNames();

    BaseTask<Integer> getItem(int index);

    BaseTask<String> getByKey(String key);

    void setIds(List<Integer> ids);

    BaseTask<String> getLabels();

    List<Integer> getIds();
}
