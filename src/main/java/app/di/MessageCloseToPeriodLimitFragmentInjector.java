/*
 * Injects a MessageCloseToPeriodLimitFragment with mComponentViewModelFactory, taken as is from
 * fragmentComponent.viewModelFactory(), and with firebaseAnalyticsHelper from
 * appComponent.appPreferences.get(). viewModelProviders() is not read, so no wrapping factory is
 * built.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageCloseToPeriodLimitFragment;

public final class MessageCloseToPeriodLimitFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public MessageCloseToPeriodLimitFragmentInjector(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object injected) {
        // A wrong type fails here with ClassCastException; null fails on the next line.
        MessageCloseToPeriodLimitFragment messageCloseToPeriodLimitFragment = (MessageCloseToPeriodLimitFragment) injected;
        messageCloseToPeriodLimitFragment.mComponentViewModelFactory = fragmentComponent.viewModelFactory();
        messageCloseToPeriodLimitFragment.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
