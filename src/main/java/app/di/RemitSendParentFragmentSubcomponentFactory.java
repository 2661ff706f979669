/*
 * Builds the member injector for a RemitSendParentFragment, handing
 * RemitSendParentFragmentMembersInjector the AppComponent2 and AppComponent held by this factory.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSendParentFragment;

public final class RemitSendParentFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public RemitSendParentFragmentSubcomponentFactory(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final AndroidInjector create(final Object seedInstance) {
        // fails fast on a null or mistyped seed instance
        ((RemitSendParentFragment) seedInstance).getClass();
        // Each call yields a new injector. The seed is only type-checked, so the target must still
        // be passed to inject().
        return new RemitSendParentFragmentMembersInjector(component, dependencies);
    }
}
