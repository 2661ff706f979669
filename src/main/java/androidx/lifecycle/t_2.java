package androidx.lifecycle;

/**
 * The shrunk name under which the app's code implements {@link Observer}: d receives each new
 * value.
 */
public interface t_2<T> extends Observer<T> {
    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
