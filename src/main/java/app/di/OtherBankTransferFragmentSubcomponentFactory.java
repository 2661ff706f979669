/*
 * create accepts only an OtherBankTransferFragment and returns a new
 * OtherBankTransferMembersInjector built from the stored AppComponent2 and AppComponent.
 */
package app.di;

import dagger.android.AndroidInjector;

import java.util.Objects;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.OtherBankTransferFragment;

public final class OtherBankTransferFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent module;

    public OtherBankTransferFragmentSubcomponentFactory(AppComponent2 component, AppComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        final OtherBankTransferFragment target = (OtherBankTransferFragment) instance;
        // The cast rejects other types with ClassCastException, and this check rejects null before
        // an injector is built.
        Objects.requireNonNull(target);
        return new OtherBankTransferMembersInjector(component, module);
    }
}
