/*
 * Declares lookups that return DemoBase2 wrappers by index, by key or in bulk; id lists pass
 * unwrapped.
 */
package evlaTor;

import java.util.List;

public interface ItemRepository {

    DemoBase2<String> getNames();

    DemoBase2<Integer> getItem(int index);

    DemoBase2<String> getByKey(String key);

    void setIds(List<Integer> ids);

    DemoBase2<String> getLabels();

    List<Integer> getIds();
}
