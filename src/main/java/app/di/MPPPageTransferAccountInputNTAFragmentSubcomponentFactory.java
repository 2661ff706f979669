/*
 * Builds the member injector for an MPPPageTransferAccountInputNTAFragment, passing on the
 * AppComponent2 and AppComponent this factory was constructed with.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferAccountInputNTAFragment;

public final class MPPPageTransferAccountInputNTAFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public MPPPageTransferAccountInputNTAFragmentSubcomponentFactory(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final AndroidInjector create(final Object seedInstance) {
        // fails fast on a null or mistyped seed instance
        ((MPPPageTransferAccountInputNTAFragment) seedInstance).getClass();
        // Each call returns a new injector. The seed is only type-checked and never stored, so
        // inject() must still receive the target.
        return new MPPPageTransferAccountInputNTAFragmentMembersInjector(component, dependencies);
    }
}
