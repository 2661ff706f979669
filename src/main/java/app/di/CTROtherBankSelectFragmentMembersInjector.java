/*
 * Single-field injector: inject assigns CTROtherBankSelectFragment.analyticsHelper from
 * appComponent.appPreferences.get(), so AppComponent2 is its only input.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankSelectFragment;

public final class CTROtherBankSelectFragmentMembersInjector implements AndroidInjector<CTROtherBankSelectFragment> {

    public final AppComponent2 appComponent;

    public CTROtherBankSelectFragmentMembersInjector(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(CTROtherBankSelectFragment instance) {
        // A null instance throws NullPointerException at this assignment.
        instance.analyticsHelper = appComponent.appPreferences.get();
    }
}
