/*
 * create null-checks a FidoInstallTipsFragment and returns a new
 * FidoInstallTipsFragmentMembersInjector built from appComponent alone.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FidoInstallTipsFragment;

public final class FidoInstallTipsFragmentSubcomponentFactory implements AndroidInjector.Factory<FidoInstallTipsFragment> {

    /**
     * The component kept by this factory; it becomes the injector's sole input on every create
     * call.
     */
    public final AppComponent2 appComponent;

    public FidoInstallTipsFragmentSubcomponentFactory(
            AppComponent2 appComponent,
            AppComponent appComponent1) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<FidoInstallTipsFragment> create(FidoInstallTipsFragment instance) {
        // A null fragment throws NullPointerException. Otherwise the fragment is not passed on to
        // the injector.
        Objects.requireNonNull(instance);
        return new FidoInstallTipsFragmentMembersInjector(appComponent);
    }
}
