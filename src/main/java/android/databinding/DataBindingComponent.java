package android.databinding;

/**
 * The component interface the data binding compiler generates; this app declares no binding
 * adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
