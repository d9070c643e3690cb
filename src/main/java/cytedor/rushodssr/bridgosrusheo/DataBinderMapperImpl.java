/*
 * Supplies a data binding mapper that binds no layouts of its own: its tag table and layout name
 * table are empty, so both getDataBinder methods return null and binding falls to the base
 * adapters mapper listed as its dependency.
 */
package cytedor.rushodssr.bridgosrusheo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns 0 for every layout id and the tag checks below never throw.
   */
  private static final SparseIntArray tagCounts;

  static  {
    tagCounts= new SparseIntArray(0);
  }

  // No layouts are bound here; only the view tag is validated.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if(tagCounts.get(layoutId)>0&&view.getTag()==null){
      throw new RuntimeException("view must have a tag");}
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewsCollection, int layoutId) {
    // Only the first view's tag is checked, and a null or empty array skips the check.
    if(viewsCollection!=null&&viewsCollection.length!=0&&tagCounts.get(layoutId)>0&&viewsCollection[0].getTag()==null){
      throw new RuntimeException("view must have a tag");}
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> mappersCollection=new ArrayList<>(1);
    mappersCollection.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return mappersCollection;
  }

  @Override
  public String convertBrIdToString(int brId) {
    return BrIds.namesById.get(brId);
  }

  @Override
  public int getLayoutId(String key) {
    // A null name and an unknown name both map to 0.
    if(key==null) return 0;
    Integer layoutId;
    layoutId=LayoutIds.idsByName.get(key);
    if (layoutId!=null) {
        return layoutId;
    }
    return 0;
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> idsByName;

    static  {
      idsByName = new HashMap<>(0);
    }
  }

  public static class BrIds {
    public static final SparseArray<String> namesById;

    static  {
      namesById = new SparseArray<>(1);
      // Id 0 is the only entry, so converting any other id gives null.
      namesById.put(0, "_all");
    }
  }
}
