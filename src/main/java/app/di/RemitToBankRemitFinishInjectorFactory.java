/*
 * Checks a RemitToBankRemitFinishFragment and returns a new RemitToBankRemitFinishMembersInjector.
 * That injector's inject method uses both components passed here.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankRemitFinishFragment;

public final class RemitToBankRemitFinishInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public RemitToBankRemitFinishInjectorFactory(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * A wrong type throws ClassCastException at the cast; each call returns a fresh injector.
     */
    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // throws on null
        ((RemitToBankRemitFinishFragment) instance).getClass();
        return new RemitToBankRemitFinishMembersInjector(this.appComponent, this.activityModule);
    }
}
