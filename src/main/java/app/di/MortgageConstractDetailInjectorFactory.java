/*
 * Checks a MortgageConstractDetailFragment and builds its members injector from the
 * application-level component alone.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageConstractDetailFragment;

public final class MortgageConstractDetailInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent2 appComponent;

    /**
     * The AppComponent argument is not kept.
     */
    public MortgageConstractDetailInjectorFactory(AppComponent2 appComponent2, AppComponent activityModule) {
        this.appComponent = appComponent2;
    }

    /**
     * A wrong type fails with ClassCastException. The raw cast lets the injector be returned as
     * AndroidInjector<Object>.
     */
    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // throws on null
        ((MortgageConstractDetailFragment) instance).getClass();
        return (AndroidInjector) new MortgageConstractDetailFragmentMembersInjector(this.appComponent);
    }
}
