/*
 * Declares a store whose items are read by index or found by prefix, and whose list of indices can
 * be set and read back.
 */
package galroBex;

import java.util.List;

public interface IndexedStore {
    Result<String> getNames();

    Result<Integer> getItem(int index);

    Result<String> findItem(String prefix);

    void setIndices(List<Integer> indices);

    Result<String> getLabels();

    List<Integer> getIndices();
}
