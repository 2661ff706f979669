/*
 * Provides injectors for RemitToDesignationAmountFragment. create checks the fragment, then
 * returns a new RemitToDesignationAmountFragmentInjector carrying both stored components.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment;

public final class RemitToDesignationAmountInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent module;

    public RemitToDesignationAmountInjectorFactory(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // ClassCastException for the wrong type and NullPointerException for null, before any
        // injector is built.
        Objects.requireNonNull((RemitToDesignationAmountFragment) fragment);
        return new RemitToDesignationAmountFragmentInjector(this.component, this.module);
    }
}
