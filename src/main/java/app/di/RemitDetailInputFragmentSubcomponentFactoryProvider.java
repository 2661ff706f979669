/*
 * Each get() allocates a new RemitDetailInputFragmentSubcomponentFactory wired to
 * appComponent.appComponent and appComponent.self. It is returned with the Object type that
 * Supplier<Object> requires.
 */
package app.di;

import app.util.functional.Supplier;

public final class RemitDetailInputFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent appComponent;

    public RemitDetailInputFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new RemitDetailInputFragmentSubcomponentFactory(appComponent.appComponent, appComponent.self);
    }
}
