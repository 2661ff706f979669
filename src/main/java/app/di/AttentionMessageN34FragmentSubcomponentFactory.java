/*
 * Builds the member injector for an AttentionMessageN34Fragment, passing
 * AttentionMessageN34FragmentMembersInjector the AppComponent2 and AppComponent this factory was
 * given.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN34Fragment;

public final class AttentionMessageN34FragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public AttentionMessageN34FragmentSubcomponentFactory(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final AndroidInjector create(final Object seedInstance) {
        // fails fast on a null or mistyped seed instance
        ((AttentionMessageN34Fragment) seedInstance).getClass();
        // Every call yields a new injector. The seed is only type-checked and never stored, so the
        // target still has to be handed to that injector's inject().
        return new AttentionMessageN34FragmentMembersInjector(component, dependencies);
    }
}
