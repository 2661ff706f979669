/*
 * Injects a CTRTelMailDeleteSelectFragment with two fields: the analytics tracker from
 * AppComponent2 and a view model factory built over the module's providers.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailDeleteSelectFragment;

public final class CTRTelMailDeleteSelectFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public CTRTelMailDeleteSelectFragmentMembersInjector(AppComponent2 component, AppComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        final CTRTelMailDeleteSelectFragment target = (CTRTelMailDeleteSelectFragment) instance;
        target.mFireBaseAnalyticsHelper = this.component.appPreferences.get();
        // ViewModelFactory here is the coroutine.continuation class, not the app.mediator one held
        // by AppComponent2; a new instance is built per call.
        target.mViewModelFactory = new ViewModelFactory(this.module.viewModelProviders());
    }
}
