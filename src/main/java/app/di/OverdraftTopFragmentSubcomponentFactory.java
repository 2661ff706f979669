/*
 * Returns a new OverdraftTopFragmentInjector sharing both component references on each create
 * call; the fragment is only null-checked here.
 */
package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftTopFragment;

public final class OverdraftTopFragmentSubcomponentFactory implements AndroidInjector.Factory<OverdraftTopFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public OverdraftTopFragmentSubcomponentFactory(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final AndroidInjector<OverdraftTopFragment> create(OverdraftTopFragment overdraftTopFragment) {
        // Throws NullPointerException for a null fragment before the injector is built.
        Preconditions.checkNotNull(overdraftTopFragment);
        return new OverdraftTopFragmentInjector(this.component, this.module);
    }
}
