/*
 * Injects three fields into a CTRTelMailRemitFinishFragment. viewModelFactory is a new
 * KotoraViewModelFactory over the activity component's view model providers. analyticsHelper comes
 * from the app component's appPreferences provider. componentViewModelFactory is the activity
 * component's own viewModelFactory().
 */
package app.di;

import app.ctr.KotoraViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitFinishFragment;

/**
 * Members injector for {@link CTRTelMailRemitFinishFragment}.
 */
public final class CTRTelMailRemitFinishFragmentInjector implements AndroidInjector<CTRTelMailRemitFinishFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public CTRTelMailRemitFinishFragmentInjector(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public void inject(CTRTelMailRemitFinishFragment instance) {
        // The two factory fields come from different sources: this one is a new wrapper built per
        // call, while componentViewModelFactory is whatever the activity component returns.
        instance.viewModelFactory = new KotoraViewModelFactory(activityComponent.viewModelProviders());
        instance.analyticsHelper = appComponent.appPreferences.get();
        instance.componentViewModelFactory = activityComponent.viewModelFactory();
    }
}
