/*
 * Checks that the instance is a TellerTabletQRCodeIntroduceFragment and returns an injector built
 * from the app-level component only.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeIntroduceFragment;

public final class TellerTabletQRCodeIntroduceSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;

    public TellerTabletQRCodeIntroduceSubcomponentFactory(AppComponent2 appComponent,
                                                          AppComponent scopeComponent
    ) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((TellerTabletQRCodeIntroduceFragment) instance).getClass();
        // The check above throws for a null instance or another type. The instance itself is not
        // kept.
        return new TellerTabletQRCodeIntroduceFragmentInjector(appComponent);
    }
}
