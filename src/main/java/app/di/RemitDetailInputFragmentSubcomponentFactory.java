/*
 * Builds the member injector for a RemitDetailInputFragment, handing
 * RemitDetailInputFragmentMembersInjector the AppComponent2 and AppComponent held by this factory.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailInputFragment;

public final class RemitDetailInputFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public RemitDetailInputFragmentSubcomponentFactory(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final AndroidInjector create(final Object seedInstance) {
        // fails fast on a null or mistyped seed instance
        ((RemitDetailInputFragment) seedInstance).getClass();
        // Each call yields a new injector. The seed is only type-checked, so the target must still
        // be passed to inject().
        return new RemitDetailInputFragmentMembersInjector(component, dependencies);
    }
}
