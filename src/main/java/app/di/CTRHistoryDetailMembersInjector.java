/*
 * Gives a CTRHistoryDetailFragment two fields: a KotoraViewModelFactory over
 * activityModule.viewModelProviders(), and the value appComponent.appPreferences supplies.
 */
package app.di;

import app.ctr.KotoraViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRHistoryDetailFragment;

public final class CTRHistoryDetailMembersInjector implements AndroidInjector<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public CTRHistoryDetailMembersInjector(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * The factory is rebuilt on every call, so two injected fragments never share one
     * KotoraViewModelFactory. A wrong argument type throws ClassCastException at the cast.
     */
    @Override
    public final void inject(Object obj) {
        CTRHistoryDetailFragment instance = (CTRHistoryDetailFragment) obj;
        instance.mViewModelFactory = new KotoraViewModelFactory(this.activityModule.viewModelProviders());
        instance.mFireBaseAnalyticsHelper = this.appComponent.appPreferences.get();
    }
}
