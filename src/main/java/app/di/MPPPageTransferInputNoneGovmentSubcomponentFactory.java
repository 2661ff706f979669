/*
 * Checks that the instance is an MPPPageTransferInputNoneGovmentFragment and returns an injector
 * that shares this factory's two components.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputNoneGovmentFragment;

public final class MPPPageTransferInputNoneGovmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public MPPPageTransferInputNoneGovmentSubcomponentFactory(AppComponent2 appComponent,
                                                              AppComponent scopeComponent
    ) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((MPPPageTransferInputNoneGovmentFragment) instance).getClass();
        // The instance is used only for the type and null check above. Both components pass
        // through unchanged.
        return new MPPPageTransferInputNoneGovmentFragmentInjector(appComponent, scopeComponent);
    }
}
