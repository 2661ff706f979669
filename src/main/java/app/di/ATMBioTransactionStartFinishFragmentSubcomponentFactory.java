/*
 * Builds the injector for ATMBioTransactionStartFinishFragment and passes along both components it
 * was constructed with. The fragment given to create is checked for null but not stored, because
 * the injector receives it again through inject.
 */
package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionStartFinishFragment;

public final class ATMBioTransactionStartFinishFragmentSubcomponentFactory implements AndroidInjector.Factory<ATMBioTransactionStartFinishFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public ATMBioTransactionStartFinishFragmentSubcomponentFactory(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final AndroidInjector<ATMBioTransactionStartFinishFragment> create(ATMBioTransactionStartFinishFragment fragment) {
        // A null fragment throws NullPointerException here, before any injector is built.
        Preconditions.checkNotNull(fragment);
        return new ATMBioTransactionStartFinishFragmentInjector(this.component, this.module);
    }
}
