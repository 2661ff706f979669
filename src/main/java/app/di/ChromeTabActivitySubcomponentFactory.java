/*
 * Creates a ChromeTabActivityInjector over the app component on each create call. Its constructor
 * takes only the app component, and create throws NullPointerException on a null activity before
 * building anything.
 */
package app.di;

import java.util.Objects;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.ChromeTabActivity;

public final class ChromeTabActivitySubcomponentFactory implements AndroidInjector.Factory<ChromeTabActivity> {
    public final AppComponent2 appComponent;

    public ChromeTabActivitySubcomponentFactory(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<ChromeTabActivity> create(ChromeTabActivity instance) {
        Objects.requireNonNull(instance);
        return new ChromeTabActivityInjector(appComponent);
    }
}
