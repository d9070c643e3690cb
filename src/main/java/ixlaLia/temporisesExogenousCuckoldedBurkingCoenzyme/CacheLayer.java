/*
 * Declares lookups whose results come back as DemoRunner values; only the id list setter and
 * getter work with bare Lists.
 */
package ixlaLia.temporisesExogenousCuckoldedBurkingCoenzyme;

import java.util.List;

public interface CacheLayer {

    DemoRunner<String> getNames();

    DemoRunner<Integer> getItem(int index);

    DemoRunner<String> getByKey(String key);

    void setIds(List<Integer> ids);

    DemoRunner<String> getLabels();

    List<Integer> getIds();
}
