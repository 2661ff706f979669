/*
 * Creates a RegainTransactionFragmentInjector on every create call, passing the app and activity
 * components held since construction. The fragment itself is only null-checked, and a null
 * fragment throws NullPointerException.
 */
package app.di;

import java.util.Objects;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.RegainTransactionFragment;

public final class RegainTransactionFragmentSubcomponentFactory implements AndroidInjector.Factory<RegainTransactionFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public RegainTransactionFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector<RegainTransactionFragment> create(RegainTransactionFragment instance) {
        // The same component pair goes to every injector this factory returns.
        Objects.requireNonNull(instance);
        return new RegainTransactionFragmentInjector(appComponent, activityComponent);
    }
}
