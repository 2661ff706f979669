/*
 * Sets the analyticsHelper of a RemitHistoryListPaymentHistoryFragment from AppComponent2's
 * appPreferences supplier; it is the only injected field.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListPaymentHistoryFragment;

public final class RemitHistoryListPaymentHistoryFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;

    public RemitHistoryListPaymentHistoryFragmentMembersInjector(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Other types throw ClassCastException, and null fails at the assignment below.
        final RemitHistoryListPaymentHistoryFragment target = (RemitHistoryListPaymentHistoryFragment) instance;
        target.analyticsHelper = this.component.appPreferences.get();
    }
}
