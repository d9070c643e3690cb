package pelnoVia.slovaksRevisalProscriptionsFoundPalatalise;

import java.util.List;

/**
 * Every lookup returns a DemoBase; the id list is the only state exchanged directly.
 */
public interface CursorSource {

    DemoBase<String> getNames();

    DemoBase<Integer> getItem(int ListElementGetter);

    DemoBase<String> getByKey(String key);

    void setIds(List<Integer> ids);

    DemoBase<String> getLabels();

    List<Integer> getIds();
}
