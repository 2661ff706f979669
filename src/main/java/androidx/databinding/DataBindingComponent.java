package androidx.databinding;

/**
 * The app's binding component. The bindings call their binding adapters statically, so no
 * adapter instance is handed out here.
 */
public interface DataBindingComponent {
}
