/*
 * create accepts a non-null DortaRiaTermsFragment and returns a new
 * DortaRiaTermsFragmentMembersInjector. The injector carries appComponent and appComponent1, the
 * two components fixed when this factory was constructed.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaTermsFragment;

public final class DortaRiaTermsFragmentSubcomponentFactory implements AndroidInjector.Factory<DortaRiaTermsFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public DortaRiaTermsFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final AndroidInjector<DortaRiaTermsFragment> create(DortaRiaTermsFragment instance) {
        // Null throws NullPointerException. The fragment is used only for this check.
        Objects.requireNonNull(instance);
        return new DortaRiaTermsFragmentMembersInjector(appComponent, appComponent1);
    }
}
