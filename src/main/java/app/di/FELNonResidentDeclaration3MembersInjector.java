/*
 * Sets two fields on a FELNonResidentDeclaration3Fragment: the component view-model factory from
 * the scoped component and one value from the app-level appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration3Fragment;

public final class FELNonResidentDeclaration3MembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public FELNonResidentDeclaration3MembersInjector(AppComponent2 appComponent,
                                                     AppComponent scopeComponent
    ) {

        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object target) {
        // A wrong target type throws ClassCastException. A null target fails with
        // NullPointerException on the next assignment.
        FELNonResidentDeclaration3Fragment fragment = (FELNonResidentDeclaration3Fragment) target;
        fragment.mComponentViewModelFactory = scopeComponent.viewModelFactory();
        fragment.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
