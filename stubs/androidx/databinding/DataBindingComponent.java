// Stand-in for the androidx.databinding runtime: the component handed to generated bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
