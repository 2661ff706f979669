/*
 * Produces a BalanceGraphMembersInjector for a BalanceGraphFragment. Both components are passed
 * on, and that injector's inject method later reads from them.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceGraphFragment;

public final class BalanceGraphInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public BalanceGraphInjectorFactory(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * A null or wrongly typed instance is rejected here, before the injector exists. Each call
     * returns a new injector.
     */
    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // throws on null
        ((BalanceGraphFragment) instance).getClass();
        return new BalanceGraphMembersInjector(this.appComponent, this.activityModule);
    }
}
