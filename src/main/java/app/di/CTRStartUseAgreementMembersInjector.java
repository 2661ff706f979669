/*
 * Sets three fields on a CTRStartUseAgreementFragment. Two view-model factories come from the
 * scoped component, and one value comes from the app-level appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRStartUseAgreementFragment;
import app.ctr.KotoraViewModelFactory;

public final class CTRStartUseAgreementMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public CTRStartUseAgreementMembersInjector(AppComponent2 appComponent,
                                               AppComponent scopeComponent
    ) {

        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object target) {
        // A wrong type throws ClassCastException. A null target fails at the first assignment.
        CTRStartUseAgreementFragment fragment = (CTRStartUseAgreementFragment) target;
        fragment.mComponentViewModelFactory = scopeComponent.viewModelFactory();
        // A new KotoraViewModelFactory wraps the scoped providers per inject call.
        fragment.mViewModelFactory = new KotoraViewModelFactory(scopeComponent.viewModelProviders());
        fragment.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
