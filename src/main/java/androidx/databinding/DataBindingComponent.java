package androidx.databinding;

/**
 * Stands in for the interface the binding compiler generates. The app's binding adapters are all
 * static, so it has no getters.
 */
public interface DataBindingComponent {
}
