// Stand-in for androidx.databinding.DataBindingComponent: the (here empty) holder of binding adapter instances.
package androidx.databinding;

public interface DataBindingComponent {
}
