/*
 * Creates the AndroidInjector for a MortgageMaturityHandlingChangeFinishFragment, passing the
 * stored AppComponent2 and AppComponent to a new
 * MortgageMaturityHandlingChangeFinishMembersInjector.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingChangeFinishFragment;

public final class MortgageMaturityHandlingChangeFinishFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent holder;

    public MortgageMaturityHandlingChangeFinishFragmentInjectorFactory(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    /**
     * Casting first makes a null or wrongly typed target throw here, so an injector is returned
     * only for a valid target.
     */
    @Override
    public final AndroidInjector create(Object target) {
        ((MortgageMaturityHandlingChangeFinishFragment) target).getClass();
        return new MortgageMaturityHandlingChangeFinishMembersInjector(component, holder);
    }
}
