/*
 * Creates a CTRTelMailRemitInputFragmentInjector that shares this factory's two component
 * references. create first null-checks the fragment, which it does not store, and returns a fresh
 * injector each time.
 */
package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment;

public final class CTRTelMailRemitInputFragmentSubcomponentFactory implements AndroidInjector.Factory<CTRTelMailRemitInputFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public CTRTelMailRemitInputFragmentSubcomponentFactory(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final AndroidInjector<CTRTelMailRemitInputFragment> create(CTRTelMailRemitInputFragment fragment) {
        // A null fragment raises NullPointerException here.
        Preconditions.checkNotNull(fragment);
        return new CTRTelMailRemitInputFragmentInjector(this.component, this.module);
    }
}
