/*
 * Checks a MortgageNewDepositFixedTermFragment and returns a new
 * MortgageNewDepositFixedTermFragmentMembersInjector carrying both the application-level and
 * activity-level components.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFixedTermFragment;

public final class MortgageNewDepositFixedTermInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public MortgageNewDepositFixedTermInjectorFactory(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * The instance is used only for the cast and null check and is not passed to the injector. A
     * different type throws ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null
        ((MortgageNewDepositFixedTermFragment) instance).getClass();
        return new MortgageNewDepositFixedTermFragmentMembersInjector(this.appComponent, this.activityModule);
    }
}
