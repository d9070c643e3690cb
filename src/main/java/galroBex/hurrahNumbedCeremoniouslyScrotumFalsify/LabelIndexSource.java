/*
 * Declares Result-returning lookups for labels, titles, an item by index and a match by name, plus
 * a getter and setter for an integer index list.
 */
package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify;

import java.util.List;

public interface LabelIndexSource {
    Result<String> listLabels();

    Result<Integer> getItemAt(int index);

    Result<String> findByName(String name);

    void setIndices(List<Integer> indices);

    Result<String> listTitles();

    List<Integer> getIndices();
}
