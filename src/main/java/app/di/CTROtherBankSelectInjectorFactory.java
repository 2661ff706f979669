/*
 * Checks a CTROtherBankSelectFragment and builds its members injector from the application-level
 * component only.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankSelectFragment;

public final class CTROtherBankSelectInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent2 appComponent;

    /**
     * The AppComponent argument is dropped, so the injector receives nothing from it.
     */
    public CTROtherBankSelectInjectorFactory(AppComponent2 appComponent2, AppComponent activityModule) {
        this.appComponent = appComponent2;
    }

    /**
     * The cast rejects other types with ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null
        ((CTROtherBankSelectFragment) instance).getClass();
        return new CTROtherBankSelectFragmentMembersInjector(this.appComponent);
    }
}
