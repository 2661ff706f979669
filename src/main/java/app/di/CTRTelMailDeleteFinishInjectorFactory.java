/*
 * Checks a CTRTelMailDeleteFinishFragment and returns a new
 * CTRTelMailDeleteFinishFragmentMembersInjector holding both components.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailDeleteFinishFragment;

public final class CTRTelMailDeleteFinishInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public CTRTelMailDeleteFinishInjectorFactory(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * A null instance or one of the wrong type is rejected before construction. The raw
     * (AndroidInjector) cast makes the result fit the declared AndroidInjector<Object> return
     * type.
     */
    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // throws on null
        ((CTRTelMailDeleteFinishFragment) instance).getClass();
        return (AndroidInjector) new CTRTelMailDeleteFinishFragmentMembersInjector(this.appComponent, this.activityModule);
    }
}
