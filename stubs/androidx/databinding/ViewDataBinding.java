// Stand-in for the data-binding runtime's ViewDataBinding (served only as an AAR): no layout of
// this app is bound, so no binding is ever made.
package androidx.databinding;

/**
 * This is empty here; androidx's has getRoot and executePendingBindings.
 */
public abstract class ViewDataBinding {
}
