/*
 * Sets the analyticsHelper field of a RemitHistoryListTransferHistoryFragment from AppComponent2's
 * appPreferences provider; it needs no AppComponent.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListTransferHistoryFragment;

public final class RemitHistoryTransferHistoryMembersInjector implements AndroidInjector {
    public final AppComponent2 component;

    public RemitHistoryTransferHistoryMembersInjector(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    /**
     * Any argument that is not this fragment type throws ClassCastException before the field is
     * written.
     */
    @Override
    public final void inject(Object remitHistoryListTransferHistoryFragment) {
        ((RemitHistoryListTransferHistoryFragment) remitHistoryListTransferHistoryFragment).analyticsHelper = this.component.appPreferences.get();
    }
}
