/*
 * create null-checks a CTRValueIDBusinessSearchResultFragment and returns a new
 * CTRValueIDBusinessSearchResultFragmentMembersInjector made from appComponent and appComponent1.
 * The injector holds no reference to the fragment, which reaches it only through inject.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessSearchResultFragment;

public final class CTRValueIDBusinessSearchResultFragmentSubcomponentFactory implements AndroidInjector.Factory<CTRValueIDBusinessSearchResultFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public CTRValueIDBusinessSearchResultFragmentSubcomponentFactory(
            AppComponent2 appComponent,
            AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final AndroidInjector<CTRValueIDBusinessSearchResultFragment> create(CTRValueIDBusinessSearchResultFragment instance) {
        // A null fragment throws NullPointerException before the injector is allocated.
        Objects.requireNonNull(instance);
        return new CTRValueIDBusinessSearchResultFragmentMembersInjector(appComponent, appComponent1);
    }
}
