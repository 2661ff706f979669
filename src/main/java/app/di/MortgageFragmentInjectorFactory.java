/*
 * Checks a MortgageBasisMoneySelectDialogFragment target and returns a MortgageMembersInjector
 * that takes appComponent only.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageBasisMoneySelectDialogFragment;

public final class MortgageFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;

    public MortgageFragmentInjectorFactory(AppComponent2 appComponent, AppComponent screenComponent) {
        // screenComponent is not stored, since the injector built in create needs only
        // appComponent.
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        // rejects a null instance
        ((MortgageBasisMoneySelectDialogFragment) target).getClass();
        return new MortgageMembersInjector(appComponent);
    }
}
