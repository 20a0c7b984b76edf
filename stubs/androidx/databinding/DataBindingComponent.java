// Stand-in for the androidx data-binding runtime (see ViewDataBinding): the component
// type passed through inflation to every binding. This app defines no binding adapters, so it is
// empty.
package androidx.databinding;

public interface DataBindingComponent {
}
