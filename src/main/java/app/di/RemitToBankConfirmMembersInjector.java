/*
 * Fills five fields of a RemitToBankConfirmFragment. Two values come from app-level providers, two
 * view-model factories come from the scoped component, and one view model is constructed directly.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankConfirmFragment;

public final class RemitToBankConfirmMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public RemitToBankConfirmMembersInjector(AppComponent2 appComponent,
                                             AppComponent scopeComponent
    ) {

        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object target) {
        // A wrong type throws ClassCastException. A null target fails at the first assignment.
        RemitToBankConfirmFragment fragment = (RemitToBankConfirmFragment) target;
        fragment.mComponentViewModelFactory = scopeComponent.viewModelFactory();
        fragment.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
        // Comes from the app-level accountProvider, not from appPreferences like the field above
        // it.
        fragment.mPrefManager = appComponent.accountProvider.get();
        // Constructed here with no arguments, so each inject call gives the fragment its own new
        // instance.
        fragment.mHandlingResultConfirmationGuidanceProcessComponentViewModel = new HandlingResultConfirmationGuidanceProcessComponentViewModel();
        // A second viewModelFactory call. Whether it returns the same object as the earlier field
        // depends on that method.
        fragment.mFidoViewModelFactory = scopeComponent.viewModelFactory();
    }
}
