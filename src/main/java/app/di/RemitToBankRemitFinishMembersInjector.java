/*
 * Fills three fields of a RemitToBankRemitFinishFragment. They are a RemitViewModelFactory over
 * viewModelProviders(), the appComponent.appPreferences value, and the activity component's
 * viewModelFactory().
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankRemitFinishFragment;

public final class RemitToBankRemitFinishMembersInjector implements AndroidInjector<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public RemitToBankRemitFinishMembersInjector(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * Two factory objects reach the fragment: one built here on every call, and one taken as-is
     * from activityModule.viewModelFactory(). An argument that is not a
     * RemitToBankRemitFinishFragment fails at the cast.
     */
    @Override
    public final void inject(Object obj) {
        RemitToBankRemitFinishFragment instance = (RemitToBankRemitFinishFragment) obj;
        instance.mViewModelFactory = new RemitViewModelFactory(this.activityModule.viewModelProviders());
        instance.mFireBaseAnalyticsHelper = this.appComponent.appPreferences.get();
        instance.mComponentViewModelFactory = this.activityModule.viewModelFactory();
    }
}
