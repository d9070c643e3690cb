/*
 * Each of the four lookups hands back an ApiResult, Integer from getItem and String from the rest,
 * and ids pass as bare lists.
 */
package pelnoVia.slovaksRevisalProscriptionsFoundPalatalise;

import java.util.List;

public interface CursorSource {

    ApiResult<String> getNames();

    ApiResult<Integer> getItem(int index);

    ApiResult<String> getByKey(String key);

    void setIds(List<Integer> ids);

    ApiResult<String> getLabels();

    List<Integer> getIds();
}
