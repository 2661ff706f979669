/*
 * create accepts only a TPPPaperlessTransferHistoryListFragment and returns a new
 * TPPPaperlessTransferHistoryListMembersInjector that shares this factory's AppComponent2 and
 * AppComponent.
 */
package app.di;

import dagger.android.AndroidInjector;

import java.util.Objects;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryListFragment;

public final class TPPPaperlessTransferHistoryListFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent module;

    public TPPPaperlessTransferHistoryListFragmentSubcomponentFactory(AppComponent2 component, AppComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        final TPPPaperlessTransferHistoryListFragment target = (TPPPaperlessTransferHistoryListFragment) instance;
        // A null argument passes the cast and is stopped by this check with NullPointerException,
        // so no injector is built for it.
        Objects.requireNonNull(target);
        return new TPPPaperlessTransferHistoryListMembersInjector(component, module);
    }
}
