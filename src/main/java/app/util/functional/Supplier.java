package app.util.functional;

/**
 * Has a single abstract method, so a lambda or method reference can implement it.
 */
public interface Supplier<T> {
    /**
     * 값을 공급합니다.
     */
    T get();
}
