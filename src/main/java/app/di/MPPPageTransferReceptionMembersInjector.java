/*
 * Sets three fields of an MPPPageTransferReceptionFragment. They are the
 * appComponent.appPreferences value, a new RemitViewModelFactory over viewModelProviders(), and
 * the activity component's viewModelFactory().
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferReceptionFragment;

public final class MPPPageTransferReceptionMembersInjector implements AndroidInjector<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public MPPPageTransferReceptionMembersInjector(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * A new RemitViewModelFactory is made on every call, while mComponentViewModelFactory takes
     * whatever viewModelFactory() returns. An argument of another type fails at the cast.
     */
    @Override
    public final void inject(Object obj) {
        MPPPageTransferReceptionFragment instance = (MPPPageTransferReceptionFragment) obj;
        instance.mFireBaseAnalyticsHelper = this.appComponent.appPreferences.get();
        instance.mViewModelFactory = new RemitViewModelFactory(this.activityModule.viewModelProviders());
        instance.mComponentViewModelFactory = this.activityModule.viewModelFactory();
    }
}
