/*
 * Fills a ReturnAmountInputFragment's fields: mViewModelFactory as a new
 * coroutine.continuation.ViewModelFactory over the AppComponent's viewModelProviders(), and
 * firebaseAnalyticsHelper from AppComponent2's appPreferences.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnAmountInputFragment;
import overdraft.OverdraftViewModelFactory;

public final class ReturnAmountInputFragmentMembersInjector implements AndroidInjector {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public ReturnAmountInputFragmentMembersInjector(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final void inject(final Object target) {
        // A target of another type throws ClassCastException; a null target passes the cast and
        // fails at the first field write.
        injectReturnAmountInputFragment((ReturnAmountInputFragment) target);
    }

    private ReturnAmountInputFragment injectReturnAmountInputFragment(final ReturnAmountInputFragment instance) {
        // The factory is built anew for each injection.
        instance.mViewModelFactory = new coroutine.continuation.ViewModelFactory(dependencies.viewModelProviders());
        instance.firebaseAnalyticsHelper = component.appPreferences.get();
        return instance;
    }
}
