/*
 * Builds member injectors for OverdraftDetailListFragment. Each create validates its argument and
 * returns a new injector that holds both components.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftDetailListFragment;

public final class OverdraftDetailListInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent module;

    public OverdraftDetailListInjectorFactory(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // A wrong type throws ClassCastException; null throws NullPointerException.
        Objects.requireNonNull((OverdraftDetailListFragment) fragment);
        return new OverdraftDetailListMembersInjector(this.component, this.module);
    }
}
