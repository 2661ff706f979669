/*
 * Holds only an app-level component. Each get call returns a new
 * MyPopinfoInappMessageViewActivitySubcomponentFactory built from that component's self field.
 */
package app.di;

import app.util.functional.Supplier;

public final class MyPopinfoInappMessageViewActivityFactoryProvider implements Supplier<Object> {
    public final AppComponent2 appComponent;

    public MyPopinfoInappMessageViewActivityFactoryProvider(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new MyPopinfoInappMessageViewActivitySubcomponentFactory(appComponent.self);
    }
}
