/*
 * Injects an MPPPageTransferAmountInputNTAFragment by setting its analyticsHelper from the
 * AppComponent2 appPreferences provider. The cast throws for any other target type, so no field is
 * touched in that case.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAmountInputNTAFragment;

public final class MPPPageTransferAmountInputNTAFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;

    public MPPPageTransferAmountInputNTAFragmentInjector(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        ((MPPPageTransferAmountInputNTAFragment) target).analyticsHelper = component.appPreferences.get();
    }
}
