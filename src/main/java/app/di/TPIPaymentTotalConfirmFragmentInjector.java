/*
 * Sets five fields of a TPIPaymentTotalConfirmFragment: two factories from screenComponent, two
 * provider values from appComponent, and one view model it constructs itself.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentTotalConfirmFragment;
import app.remit.history.RemitViewModelFactory;

public final class TPIPaymentTotalConfirmFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent screenComponent;

    public TPIPaymentTotalConfirmFragmentInjector(AppComponent2 appComponent, AppComponent screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final void inject(Object target) {
        // Any other target type throws ClassCastException before any field is set.
        TPIPaymentTotalConfirmFragment instance = (TPIPaymentTotalConfirmFragment) target;
        instance.mFidoViewModelFactory = screenComponent.viewModelFactory();
        instance.mViewModelFactory = new RemitViewModelFactory(screenComponent.viewModelProviders());
        instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
        // accountProvider is read through this.appComponent, the same field the other lines use
        // without the prefix.
        instance.mPrefManager = this.appComponent.accountProvider.get();
        // A new HandlingResultConfirmationGuidanceProcessComponentViewModel is built on each call,
        // so this line never shares one across injected fragments.
        instance.mHandlingResultConfirmationGuidanceProcessComponentViewModel = new HandlingResultConfirmationGuidanceProcessComponentViewModel();
    }
}
