package androidx.databinding;

/**
 * The component interface the data-binding runtime expects the app to declare. This app has no
 * instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
