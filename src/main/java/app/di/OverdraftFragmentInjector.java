/*
 * Sets the firebaseAnalyticsHelper field of a SelectYearDialogFragment to the current result of
 * appComponent.appPreferences.get().
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.SelectYearDialogFragment;

public final class OverdraftFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;

    public OverdraftFragmentInjector(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object target) {
        // Any target that is not a SelectYearDialogFragment throws ClassCastException here.
        SelectYearDialogFragment instance = (SelectYearDialogFragment) target;
        instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
