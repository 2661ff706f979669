/*
 * Sets mComponentViewModelFactory on an AttentionMessageN32Fragment directly from
 * fragmentComponent.viewModelFactory(), then sets firebaseAnalyticsHelper from
 * appComponent.appPreferences.get(). No ViewModelFactory wrapping viewModelProviders() is built
 * here.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN32Fragment;

public final class AttentionMessageN32FragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public AttentionMessageN32FragmentInjector(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object injected) {
        // A wrong type throws ClassCastException; null passes the cast and fails on the next line.
        AttentionMessageN32Fragment attentionMessageN32Fragment = (AttentionMessageN32Fragment) injected;
        attentionMessageN32Fragment.mComponentViewModelFactory = fragmentComponent.viewModelFactory();
        attentionMessageN32Fragment.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
