/*
 * Fills three fields of a CTROtherBankInputInfoFragment. The view-model factories come from the
 * scoped component, and one value comes from the app-level appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankInputInfoFragment;
import app.ctr.KotoraViewModelFactory;

public final class CTROtherBankInputInfoMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public CTROtherBankInputInfoMembersInjector(AppComponent2 appComponent,
                                                AppComponent scopeComponent
    ) {

        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object target) {
        // Any other target type throws ClassCastException. A null target fails with
        // NullPointerException on the next line.
        CTROtherBankInputInfoFragment fragment = (CTROtherBankInputInfoFragment) target;
        // Builds a separate KotoraViewModelFactory for each fragment injected.
        fragment.mViewModelFactory = new KotoraViewModelFactory(scopeComponent.viewModelProviders());
        fragment.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
        fragment.mComponentViewModelFactory = scopeComponent.viewModelFactory();
    }
}
