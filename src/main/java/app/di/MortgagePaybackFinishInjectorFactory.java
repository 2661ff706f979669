/*
 * Provides the injector for MortgagePaybackFinishFragment. create checks the argument, then
 * returns a new MortgagePaybackFinishFragmentInjector given both stored components.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgagePaybackFinishFragment;

public final class MortgagePaybackFinishInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent module;

    public MortgagePaybackFinishInjectorFactory(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // Other types fail the cast with ClassCastException, and null fails requireNonNull with
        // NullPointerException.
        Objects.requireNonNull((MortgagePaybackFinishFragment) fragment);
        return new MortgagePaybackFinishFragmentInjector(this.component, this.module);
    }
}
