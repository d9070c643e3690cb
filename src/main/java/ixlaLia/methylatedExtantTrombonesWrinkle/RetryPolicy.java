package ixlaLia.methylatedExtantTrombonesWrinkle;

import java.util.List;

/**
 * Every lookup returns a DemoBase; setIds and getIds exchange plain lists without a wrapper.
 */
public interface RetryPolicy {

    DemoBase<String> getNames();

    DemoBase<Integer> getItem(int ListElementGetter);

    DemoBase<String> getByKey(String key);

    void setIds(List<Integer> ids);

    DemoBase<String> getLabels();

    List<Integer> getIds();
}
