/*
 * get() builds a new CTRSelectFromHistoryFragmentSubcomponentFactory on each call. It reads
 * appComponent.appComponent and appComponent.self from the held AppComponent at that moment.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRSelectFromHistoryFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent appComponent;

    public CTRSelectFromHistoryFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new CTRSelectFromHistoryFragmentSubcomponentFactory(appComponent.appComponent, appComponent.self);
    }
}
