/*
 * Fills three fields on a PatternFragment. viewModelFactory is a new ViewModelFactory over
 * fragmentComponent.viewModelProviders(). firebaseAnalyticsHelper and prefManager come from
 * appComponent's appPreferences.get() and accountProvider.get() respectively.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PatternFragment;

public final class PatternFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public PatternFragmentInjector(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object injected) {
        // A wrong type throws ClassCastException before any field is set; null throws at the first
        // assignment.
        PatternFragment patternFragment = (PatternFragment) injected;
        patternFragment.viewModelFactory = new ViewModelFactory(fragmentComponent.viewModelProviders());
        patternFragment.firebaseAnalyticsHelper = appComponent.appPreferences.get();
        patternFragment.prefManager = appComponent.accountProvider.get();
    }
}
