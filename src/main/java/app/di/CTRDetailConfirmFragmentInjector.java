/*
 * Fills a CTRDetailConfirmFragment's view-model factories, analytics helper, preference manager
 * and guidance view model. The factories come from the AppComponent, and the helper and manager
 * come from AppComponent2 providers.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRDetailConfirmFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CTRDetailConfirmFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent holder;

    public CTRDetailConfirmFragmentInjector(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    public final void inject(Object target) {
        CTRDetailConfirmFragment fragment = (CTRDetailConfirmFragment) target;
        fragment.mFidoViewModelFactory = holder.viewModelFactory();
        fragment.mFireBaseAnalyticsHelper = component.appPreferences.get();
        // null check on the view model providers
        Intrinsics.checkNotNullParameter(holder.viewModelProviders(), "creators");
        fragment.mPrefManager = component.accountProvider.get();
        // The guidance view model is constructed with new rather than obtained from a provider, so
        // each injection creates its own instance.
        fragment.mHandlingResultConfirmationGuidanceProcessComponentViewModel = new HandlingResultConfirmationGuidanceProcessComponentViewModel();
        fragment.mComponentViewModelFactory = holder.viewModelFactory();
    }
}
