/*
 * Sets the analyticsHelper of an MPPPageTransferTotalConfirmSingleFragment from AppComponent2's
 * appPreferences supplier; no other field is injected.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalConfirmSingleFragment;

public final class MPPPageTransferTotalConfirmSingleFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;

    public MPPPageTransferTotalConfirmSingleFragmentMembersInjector(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Any other type throws ClassCastException here, and a null instance fails at the
        // assignment.
        final MPPPageTransferTotalConfirmSingleFragment target = (MPPPageTransferTotalConfirmSingleFragment) instance;
        target.analyticsHelper = this.component.appPreferences.get();
    }
}
