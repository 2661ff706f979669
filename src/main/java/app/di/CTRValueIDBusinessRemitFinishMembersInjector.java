/*
 * Fills three fields of a CTRValueIDBusinessRemitFinishFragment. They are a KotoraViewModelFactory
 * over viewModelProviders(), the appComponent.appPreferences value, and the activity component's
 * own viewModelFactory().
 */
package app.di;

import app.ctr.KotoraViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitFinishFragment;

public final class CTRValueIDBusinessRemitFinishMembersInjector implements AndroidInjector<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public CTRValueIDBusinessRemitFinishMembersInjector(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * The KotoraViewModelFactory is rebuilt on every call, while mComponentViewModelFactory takes
     * whatever viewModelFactory() returns. An argument of another type throws ClassCastException
     * at the cast.
     */
    @Override
    public final void inject(Object obj) {
        CTRValueIDBusinessRemitFinishFragment instance = (CTRValueIDBusinessRemitFinishFragment) obj;
        instance.mViewModelFactory = new KotoraViewModelFactory(this.activityModule.viewModelProviders());
        instance.mFireBaseAnalyticsHelper = this.appComponent.appPreferences.get();
        instance.mComponentViewModelFactory = this.activityModule.viewModelFactory();
    }
}
