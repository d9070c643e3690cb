/*
 * Lookups by index, by key and for names or labels return StringBuilderAppender values, while the
 * id list is set and read as a plain List.
 */
package ixlaLia.lastingExtemporaneousComplaisantlyJellyfishes;

import java.util.List;

public interface RequestBuilder {

    StringBuilderAppender<String> getNames();

    StringBuilderAppender<Integer> getItem(int index);

    StringBuilderAppender<String> getByKey(String key);

    void setIds(List<Integer> ids);

    StringBuilderAppender<String> getLabels();

    List<Integer> getIds();
}
