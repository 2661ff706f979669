/*
 * Fills six fields of a TPPPaperlessTransferHistoryDetailFragment. The view model factories come
 * from the AppComponent, and the analytics tracker and AppPreferences come from AppComponent2. A
 * handling-result component view model is constructed directly.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryDetailFragment;

public final class TPPPaperlessTransferHistoryDetailFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public TPPPaperlessTransferHistoryDetailFragmentMembersInjector(AppComponent2 component, AppComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        final TPPPaperlessTransferHistoryDetailFragment target = (TPPPaperlessTransferHistoryDetailFragment) instance;
        // componentViewModelFactory and fidoViewModelFactory are filled by two separate
        // viewModelFactory calls on the module.
        target.componentViewModelFactory = this.module.viewModelFactory();
        target.viewModelFactory = new RemitViewModelFactory(this.module.viewModelProviders());
        target.analyticsHelper = this.component.appPreferences.get();
        target.fidoViewModelFactory = this.module.viewModelFactory();
        // prefManager is the AppPreferences supplied by accountProvider.
        target.prefManager = this.component.accountProvider.get();
        // This view model is created with new on every inject call rather than taken from a
        // supplier.
        target.handlingResultComponent = new HandlingResultConfirmationGuidanceProcessComponentViewModel();
    }
}
