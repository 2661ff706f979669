/*
 * create guards against a null CTRInputAccountIdFragment. It then returns a new
 * CTRInputAccountIdFragmentMembersInjector holding the same two components this factory was built
 * with.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment;

public final class CTRInputAccountIdFragmentSubcomponentFactory implements AndroidInjector.Factory<CTRInputAccountIdFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public CTRInputAccountIdFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final AndroidInjector<CTRInputAccountIdFragment> create(CTRInputAccountIdFragment instance) {
        // Only the null check uses the fragment. The injector is created without it and receives
        // the fragment only through its inject method.
        Objects.requireNonNull(instance);
        return new CTRInputAccountIdFragmentMembersInjector(appComponent, appComponent1);
    }
}
