package app.util.functional;

/**
 * Has a single abstract method, so a lambda or method reference can implement it. It is
 * javax.inject.Provider under the project's name, so dagger-android can read the injector
 * factory providers held in DispatchingAndroidInjector maps.
 */
public interface Supplier<T> extends javax.inject.Provider<T> {
    /**
     * 값을 공급합니다.
     */
    T get();
}
