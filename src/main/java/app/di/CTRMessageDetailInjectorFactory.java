/*
 * Builds the CTRMessageDetailFragment member injector from AppComponent2 alone. create checks the
 * fragment's type and that it is not null, then returns a new injector on each call.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRMessageDetailFragment;

public final class CTRMessageDetailInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    /**
     * Only the app component is kept. The AppComponent argument goes unused.
     */
    public CTRMessageDetailInjectorFactory(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // Another type gives ClassCastException and null gives NullPointerException, before any
        // injector exists.
        Objects.requireNonNull((CTRMessageDetailFragment) fragment);
        return new CTRMessageDetailMembersInjector(this.component);
    }
}
