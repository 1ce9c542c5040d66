// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime (not served
// here): the generated components carry no binding adapters in this app, so it is empty.
package androidx.databinding;

/**
 * The component passed to every binding; this app declares no instance binding adapters.
 */
public interface DataBindingComponent {
}
