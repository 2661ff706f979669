/*
 * Creates a RemitInputBranchCodeFragmentInjector from the two held components each time create is
 * called, after a null check on the fragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputBranchCodeFragment;

public final class RemitInputBranchCodeFragmentSubcomponentFactory implements AndroidInjector.Factory<RemitInputBranchCodeFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public RemitInputBranchCodeFragmentSubcomponentFactory(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final AndroidInjector<RemitInputBranchCodeFragment> create(RemitInputBranchCodeFragment remitInputBranchCodeFragment) {
        // A null fragment throws NullPointerException. A non-null one is not stored, because the
        // injector gets it through inject.
        Preconditions.checkNotNull(remitInputBranchCodeFragment);
        return new RemitInputBranchCodeFragmentInjector(this.component, this.module);
    }
}
