/*
 * Builds the member injector for a MessageExpiredPeriodLimitFragment from the AppComponent2 and
 * AppComponent passed to this factory's constructor.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageExpiredPeriodLimitFragment;

public final class MessageExpiredPeriodLimitFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public MessageExpiredPeriodLimitFragmentSubcomponentFactory(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final AndroidInjector create(final Object seedInstance) {
        // fails fast on a null or mistyped seed instance
        ((MessageExpiredPeriodLimitFragment) seedInstance).getClass();
        // Each call returns a new injector. The seed is checked for its type only, so inject()
        // must still be given the target.
        return new MessageExpiredPeriodLimitFragmentMembersInjector(component, dependencies);
    }
}
