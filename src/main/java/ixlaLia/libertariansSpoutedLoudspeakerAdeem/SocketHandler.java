package ixlaLia.libertariansSpoutedLoudspeakerAdeem;

import java.util.List;

/**
 * Every lookup returns a Result; setIds and getIds exchange plain lists without a wrapper.
 */
public interface SocketHandler {

    Result<String> getNames();

    Result<Integer> getItem(int index);

    Result<String> getByKey(String key);

    void setIds(List<Integer> ids);

    Result<String> getLabels();

    List<Integer> getIds();
}
