/*
 * Sets two fields of an MPPPageTransferInputNoneGovmentFragment: the value from
 * appComponent.appPreferences and a RemitViewModelFactory over
 * screenComponent.viewModelProviders().
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputNoneGovmentFragment;
import app.remit.history.RemitViewModelFactory;

public final class MPPPageTransferInputNoneGovmentFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent screenComponent;

    public MPPPageTransferInputNoneGovmentFragmentInjector(AppComponent2 appComponent, AppComponent screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final void inject(Object target) {
        // A target of another type throws ClassCastException before anything is assigned.
        MPPPageTransferInputNoneGovmentFragment instance = (MPPPageTransferInputNoneGovmentFragment) target;
        instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
        // The RemitViewModelFactory is built fresh on each call, so two fragments never share one
        // through this line.
        instance.mViewModelFactory = new RemitViewModelFactory(screenComponent.viewModelProviders());
    }
}
