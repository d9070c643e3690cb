/*
 * Each lookup yields an ApiService typed by its payload, while setIds and getIds pass integer
 * lists directly.
 */
package ixlaLia;

import java.util.List;

public interface NetClient {

    ApiService<String> getNames();

    ApiService<Integer> getItem(int index);

    ApiService<String> getByKey(String key);

    void setIds(List<Integer> ids);

    ApiService<String> getLabels();

    List<Integer> getIds();
}
