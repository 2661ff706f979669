/*
 * Creates a new MyPopinfoListActivitySubcomponentFactory on each get call from appComponent.self
 * alone; no screenComponent is involved.
 */
package app.di;

public final class MyPopinfoListActivitySubcomponentFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent2 appComponent;

    public MyPopinfoListActivitySubcomponentFactoryProvider(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The self field is read anew on each call.
        return new MyPopinfoListActivitySubcomponentFactory(this.appComponent.self);
    }
}
