package evlaTor.lagenaUvularApparitionsEqualledProvisioned;

import java.util.List;

/**
 * Every lookup returns an ApiResult; setIds and getIds exchange plain lists without a wrapper.
 */
public interface QueryHandle {

    ApiResult<String> getNames();

    ApiResult<Integer> getItem(int index);

    ApiResult<String> getByKey(String key);

    void setIds(List<Integer> ids);

    ApiResult<String> getLabels();

    List<Integer> getIds();
}
