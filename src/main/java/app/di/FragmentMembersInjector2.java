/*
 * Injects an AtmTransactionQrFragment with two fields: a new RemitViewModelFactory over the
 * module's view-model providers and the analytics tracker from AppComponent2.
 */
package app.di;

import app.remit.handlers.AtmTransactionQrFragment;
import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;

public final class FragmentMembersInjector2 implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public FragmentMembersInjector2(final AppComponent2 component, final AppComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(final Object o) {
        // The cast throws ClassCastException for any non-AtmTransactionQrFragment argument; a null
        // argument fails at the next line.
        final AtmTransactionQrFragment atmTransactionQrFragment = (AtmTransactionQrFragment) o;
        atmTransactionQrFragment.viewModelFactory = new RemitViewModelFactory(this.module.viewModelProviders());
        atmTransactionQrFragment.firebaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
