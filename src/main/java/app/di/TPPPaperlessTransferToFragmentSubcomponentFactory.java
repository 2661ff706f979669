/*
 * Produces a TPPPaperlessTransferToFragmentInjector from both held components on each create call.
 * The fragment is checked for null and not stored; it reaches the injector only through inject.
 */
package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToFragment;

public final class TPPPaperlessTransferToFragmentSubcomponentFactory implements AndroidInjector.Factory<TPPPaperlessTransferToFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public TPPPaperlessTransferToFragmentSubcomponentFactory(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final AndroidInjector<TPPPaperlessTransferToFragment> create(TPPPaperlessTransferToFragment fragment) {
        // NullPointerException here means no injector is built for a null fragment.
        Preconditions.checkNotNull(fragment);
        return new TPPPaperlessTransferToFragmentInjector(this.component, this.module);
    }
}
