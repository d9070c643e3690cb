package ixlaLia.ranunculusProvincialismTincturesPushers;

import java.util.List;

/**
 * Every lookup returns an ApiResult typed by its payload; setIds and getIds exchange plain
 * lists.
 */
public interface ConnectionPool {

    ApiResult<String> getNames();

    ApiResult<Integer> getItem(int index);

    ApiResult<String> getByKey(String key);

    void setIds(List<Integer> ids);

    ApiResult<String> getLabels();

    List<Integer> getIds();
}
