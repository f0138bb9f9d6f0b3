// Stand-in for androidx.databinding's DataBindingComponent: the (here empty) set of binding
// adapters handed to the generated bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
