package androidx.databinding;

/**
 * Stands in for the generated component interface. All binding adapters of this app are static,
 * so it declares nothing.
 */
public interface DataBindingComponent {
}
