package androidx.lifecycle;

/**
 * The shrunk name under which the app's code uses {@link MutableLiveData}: k sets the value,
 * d reads it.
 */
public class s_2<T> extends MutableLiveData<T> {
    public s_2() {
        super();
    }

    public s_2(T value) {
        super(value);
    }

    public void k(T value) {
        setValue(value);
    }

    public T d() {
        return getValue();
    }
}
