/*
 * Sets two fields of a RemitHistoryDetailFragment: a RemitViewModelFactory over
 * activityModule.viewModelProviders(), and the value appComponent.appPreferences supplies.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryDetailFragment;

public final class RemitHistoryDetailMembersInjector implements AndroidInjector<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public RemitHistoryDetailMembersInjector(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * The RemitViewModelFactory is rebuilt on each call, so two fragments get separate instances.
     * An argument of another type throws ClassCastException at the cast.
     */
    @Override
    public final void inject(Object obj) {
        RemitHistoryDetailFragment instance = (RemitHistoryDetailFragment) obj;
        instance.mViewModelFactory = new RemitViewModelFactory(this.activityModule.viewModelProviders());
        instance.mFireBaseAnalyticsHelper = this.appComponent.appPreferences.get();
    }
}
