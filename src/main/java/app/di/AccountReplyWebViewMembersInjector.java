/*
 * Sets one field of an AccountReplyWebViewFragment from the app-level component's appPreferences
 * provider. No scoped component is involved.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AccountReplyWebViewFragment;

public final class AccountReplyWebViewMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;

    public AccountReplyWebViewMembersInjector(AppComponent2 appComponent) {

        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object target) {
        // Other target types throw ClassCastException. A null target fails on the assignment
        // below.
        AccountReplyWebViewFragment fragment = (AccountReplyWebViewFragment) target;
        fragment.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
