package ixlaLia.ranunculusProvincialismTincturesPushers;

import java.util.List;

/**
 * Every lookup returns an AlgorithmDemo typed by its payload; setIds and getIds exchange plain
 * lists.
 */
public interface ConnectionPool {

    AlgorithmDemo<String> getNames();

    AlgorithmDemo<Integer> getItem(int ListElementGetter);

    AlgorithmDemo<String> getByKey(String key);

    void setIds(List<Integer> ids);

    AlgorithmDemo<String> getLabels();

    List<Integer> getIds();
}
