/*
 * Fills a MortgageMaturityHandlingChangeConfirmFragment with two factories from the AppComponent,
 * an analytics helper and preference manager from AppComponent2 providers, and a guidance view
 * model it builds itself.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingChangeConfirmFragment;

public final class MortgageMaturityHandlingChangeConfirmFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent holder;

    public MortgageMaturityHandlingChangeConfirmFragmentInjector(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    public final void inject(Object target) {
        MortgageMaturityHandlingChangeConfirmFragment fragment = (MortgageMaturityHandlingChangeConfirmFragment) target;
        // Wraps the holder's view model providers in a new ViewModelFactory, which is separate
        // from the component factory set last.
        fragment.viewModelFactory = new ViewModelFactory(holder.viewModelProviders());
        fragment.analyticsHelper = component.appPreferences.get();
        fragment.prefManager = component.accountProvider.get();
        // Constructed directly with new, so every injection gives the fragment its own guidance
        // view model.
        fragment.handlingResultProcessViewModel = new HandlingResultConfirmationGuidanceProcessComponentViewModel();
        fragment.componentViewModelFactory = holder.viewModelFactory();
    }
}
