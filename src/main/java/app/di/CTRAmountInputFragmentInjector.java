/*
 * Gives a CTRAmountInputFragment two view-model factories and an analyticsHelper. The factories
 * are a new KotoraViewModelFactory over fragmentComponent.viewModelProviders() and that
 * component's own viewModelFactory(). analyticsHelper comes from
 * appComponent.appPreferences.get().
 */
package app.di;

import app.ctr.KotoraViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRAmountInputFragment;

public final class CTRAmountInputFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public CTRAmountInputFragmentInjector(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object injected) {
        CTRAmountInputFragment cTRAmountInputFragment = (CTRAmountInputFragment) injected;
        // A fresh KotoraViewModelFactory is built on every inject() call, while
        // componentViewModelFactory below comes straight from the component instead.
        cTRAmountInputFragment.viewModelFactory = new KotoraViewModelFactory(fragmentComponent.viewModelProviders());
        cTRAmountInputFragment.analyticsHelper = appComponent.appPreferences.get();
        cTRAmountInputFragment.componentViewModelFactory = fragmentComponent.viewModelFactory();
    }
}
