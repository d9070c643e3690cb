// Stand-in for the data-binding runtime's DataBindingComponent (served only as an AAR).
package androidx.databinding;

public interface DataBindingComponent {
}
