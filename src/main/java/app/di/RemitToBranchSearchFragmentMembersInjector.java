/*
 * Gives a RemitToBranchSearchFragment its mFireBaseAnalyticsHelper from AppComponent2's
 * appPreferences supplier; a wrong type throws ClassCastException at the cast.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBranchSearchFragment;

public final class RemitToBranchSearchFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;

    public RemitToBranchSearchFragmentMembersInjector(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        final RemitToBranchSearchFragment target = (RemitToBranchSearchFragment) instance;
        target.mFireBaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
