// Stand-in for the interface that the data-binding compiler generates in each app (no binding adapter of this
// app takes an instance, so it has no members).
package androidx.databinding;

public interface DataBindingComponent {
}
