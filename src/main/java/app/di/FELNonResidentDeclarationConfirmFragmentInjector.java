/*
 * Sets two fields of a FELNonResidentDeclarationConfirmFragment: one from
 * screenComponent.viewModelFactory() and one from appComponent's appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationConfirmFragment;

public final class FELNonResidentDeclarationConfirmFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent screenComponent;

    public FELNonResidentDeclarationConfirmFragmentInjector(AppComponent2 appComponent, AppComponent screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final void inject(Object target) {
        // Any other target type throws ClassCastException here, before either field changes.
        FELNonResidentDeclarationConfirmFragment instance = (FELNonResidentDeclarationConfirmFragment) target;
        instance.mComponentViewModelFactory = screenComponent.viewModelFactory();
        // get() is called on every inject, so each fragment receives whatever the provider yields
        // at that moment.
        instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
