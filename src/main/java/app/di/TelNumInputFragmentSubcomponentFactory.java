/*
 * Builds the member injector for a TelNumInputFragment once the seed's type has been checked.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumInputFragment;

public final class TelNumInputFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public TelNumInputFragmentSubcomponentFactory(
            final AppComponent2 component, final AppComponent dependencies) {
        // Only component is kept, because TelNumInputFragmentMembersInjector takes AppComponent2
        // alone.
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object seedInstance) {
        // fails fast on a null or mistyped seed instance
        ((TelNumInputFragment) seedInstance).getClass();
        // Each call returns a new injector, and the seed is not stored.
        return new TelNumInputFragmentMembersInjector(component);
    }
}
