/*
 * Carries AppComponent2 and AppComponent into each MPPAgencyNoInputFragmentInjector it creates.
 * create() only checks that the argument is a non-null MPPAgencyNoInputFragment and does not keep
 * it.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPAgencyNoInputFragment;

public final class MPPAgencyNoInputFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public MPPAgencyNoInputFragmentSubcomponentFactory(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector create(Object injected) {
        // Null throws NullPointerException; any other type throws ClassCastException.
        Objects.requireNonNull((MPPAgencyNoInputFragment) injected);
        return new MPPAgencyNoInputFragmentInjector(appComponent, fragmentComponent);
    }
}
