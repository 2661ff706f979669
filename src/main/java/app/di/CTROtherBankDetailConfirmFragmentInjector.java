/*
 * Fills a CTROtherBankDetailConfirmFragment with two view-model factories from the AppComponent,
 * the analytics helper and preference manager from AppComponent2 providers, and a newly built
 * guidance view model.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankDetailConfirmFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CTROtherBankDetailConfirmFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent holder;

    public CTROtherBankDetailConfirmFragmentInjector(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    public final void inject(Object target) {
        CTROtherBankDetailConfirmFragment fragment = (CTROtherBankDetailConfirmFragment) target;
        fragment.mFidoViewModelFactory = holder.viewModelFactory();
        fragment.mFireBaseAnalyticsHelper = component.appPreferences.get();
        // null check on the view model providers
        Intrinsics.checkNotNullParameter(holder.viewModelProviders(), "creators");
        fragment.mPrefManager = component.accountProvider.get();
        // Built with new on every call, so each injection creates its own guidance view model
        // instance.
        fragment.mHandlingResultConfirmationGuidanceProcessComponentViewModel = new HandlingResultConfirmationGuidanceProcessComponentViewModel();
        fragment.mComponentViewModelFactory = holder.viewModelFactory();
    }
}
