package ixlaLia.libertariansSpoutedLoudspeakerAdeem;

import java.util.List;

/**
 * Every lookup returns a BaseDemo; setIds and getIds exchange plain lists without a wrapper.
 */
public interface SocketHandler {

    BaseDemo<String> getNames();

    BaseDemo<Integer> getItem(int ListElementGetter);

    BaseDemo<String> getByKey(String key);

    void setIds(List<Integer> ids);

    BaseDemo<String> getLabels();

    List<Integer> getIds();
}
