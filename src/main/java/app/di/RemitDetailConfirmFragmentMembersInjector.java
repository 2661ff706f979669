/*
 * Fills five fields of a RemitDetailConfirmFragment: two from AppComponent2's appPreferences and
 * accountProvider, two from the AppComponent's viewModelFactory(), and one with a new
 * HandlingResultConfirmationGuidanceProcessComponentViewModel.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailConfirmFragment;

public final class RemitDetailConfirmFragmentMembersInjector implements AndroidInjector {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public RemitDetailConfirmFragmentMembersInjector(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final void inject(final Object target) {
        // A target of another type throws ClassCastException; a null target fails at the first
        // field write.
        injectRemitDetailConfirmFragment((RemitDetailConfirmFragment) target);
    }

    private RemitDetailConfirmFragment injectRemitDetailConfirmFragment(final RemitDetailConfirmFragment instance) {
        // viewModelFactory() is called separately for this field and for
        // mComponentViewModelFactory, so whether both hold one instance depends on what that
        // method returns.
        instance.mFidoViewModelFactory = dependencies.viewModelFactory();
        instance.mFireBaseAnalyticsHelper = component.appPreferences.get();
        instance.mPrefManager = component.accountProvider.get();
        instance.mHandlingResultConfirmationGuidanceProcessComponentViewModel = new HandlingResultConfirmationGuidanceProcessComponentViewModel();
        instance.mComponentViewModelFactory = dependencies.viewModelFactory();
        return instance;
    }
}
