/*
 * Injects a TPPPaperlessTransferToChangeFragment with viewModelFactory, a new
 * RemitViewModelFactory over the activity component's view model providers. It also sets
 * analyticsHelper from the app component's appPreferences provider. Before either assignment,
 * inject calls the activity component's viewModelFactory() and checks the fragment for null.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToChangeFragment;
import app.remit.history.RemitViewModelFactory;

/**
 * Members injector for {@link TPPPaperlessTransferToChangeFragment}.
 */
public final class TPPPaperlessTransferToChangeFragmentInjector implements AndroidInjector<TPPPaperlessTransferToChangeFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public TPPPaperlessTransferToChangeFragmentInjector(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public void inject(TPPPaperlessTransferToChangeFragment instance) {
        // The component view model factory is requested but not stored on this fragment.
        activityComponent.viewModelFactory();

        // Dereferencing the fragment throws NullPointerException on null before any field is
        // assigned. The viewModelFactory() call above has already run by then.
        instance.getClass();

        instance.viewModelFactory = new RemitViewModelFactory(activityComponent.viewModelProviders());
        instance.analyticsHelper = appComponent.appPreferences.get();
    }
}
