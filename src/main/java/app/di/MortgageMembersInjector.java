/*
 * Sets the analyticsHelper field of a MortgageBasisMoneySelectDialogFragment to the value
 * appComponent.appPreferences supplies at inject time.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageBasisMoneySelectDialogFragment;

public final class MortgageMembersInjector implements AndroidInjector<Object> {
    public final AppComponent2 appComponent;

    public MortgageMembersInjector(AppComponent2 appComponent2) {
        this.appComponent = appComponent2;
    }

    /**
     * Only the application-level component is needed. Any argument of another type throws
     * ClassCastException.
     */
    @Override
    public final void inject(Object obj) {
        ((MortgageBasisMoneySelectDialogFragment) obj).analyticsHelper = this.appComponent.appPreferences.get();
    }
}
