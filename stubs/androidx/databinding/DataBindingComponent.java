// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (no registry here serves the runtime).
// The app defines no binding adapters that need an instance, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
