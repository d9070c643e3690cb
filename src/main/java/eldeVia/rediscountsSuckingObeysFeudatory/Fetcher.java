/*
 * Fetches values, keys, an indexed value and a matched value as OutcomeHolder, and keeps a
 * settable integer index list.
 */
package eldeVia.rediscountsSuckingObeysFeudatory;

import java.util.List;

public interface Fetcher {

    OutcomeHolder<String> getValues();

    OutcomeHolder<Integer> getValueAt(int index);

    OutcomeHolder<String> findValue(String value);

    void setIndices(List<Integer> indices);

    OutcomeHolder<String> getKeys();

    List<Integer> getIndices();

}
