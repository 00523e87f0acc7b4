// Stands in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which no registry serves.
package androidx.databinding;

/** The app's binding component: hands binding adapters to the bindings; this app declares none. */
public interface DataBindingComponent {
}
