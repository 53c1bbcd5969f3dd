package androidx.databinding;

/**
 * The component interface the data-binding compiler generates; empty, as the app declares no
 * binding adapters.
 */
public interface DataBindingComponent {
}
