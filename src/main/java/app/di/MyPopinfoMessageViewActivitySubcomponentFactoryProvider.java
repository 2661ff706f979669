/*
 * Supplies a new MyPopinfoMessageViewActivitySubcomponentFactory on every get call, passing only
 * appComponent.self.
 */
package app.di;

public final class MyPopinfoMessageViewActivitySubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    /**
     * This is the only dependency held; no screenComponent is kept or read.
     */
    public final AppComponent2 appComponent;

    public MyPopinfoMessageViewActivitySubcomponentFactoryProvider(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new MyPopinfoMessageViewActivitySubcomponentFactory(this.appComponent.self);
    }
}
