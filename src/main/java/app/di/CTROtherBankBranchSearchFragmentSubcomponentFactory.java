/*
 * Accepts both components but keeps only AppComponent2, because
 * CTROtherBankBranchSearchFragmentInjector takes nothing else. create() checks the fragment and
 * returns a new injector.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankBranchSearchFragment;

public final class CTROtherBankBranchSearchFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;

    public CTROtherBankBranchSearchFragmentSubcomponentFactory(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object injected) {
        // Null or a wrong type is rejected here before any injector is made.
        Objects.requireNonNull((CTROtherBankBranchSearchFragment) injected);
        return new CTROtherBankBranchSearchFragmentInjector(appComponent);
    }
}
