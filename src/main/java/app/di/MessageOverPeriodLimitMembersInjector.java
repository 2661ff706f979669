/*
 * Sets two fields on a MessageOverPeriodLimitFragment: the component view-model factory from the
 * scoped component and one value from the app-level appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageOverPeriodLimitFragment;

public final class MessageOverPeriodLimitMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public MessageOverPeriodLimitMembersInjector(AppComponent2 appComponent,
                                                 AppComponent scopeComponent
    ) {

        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object target) {
        // Any other target type throws ClassCastException. A null target fails with
        // NullPointerException at the next assignment.
        MessageOverPeriodLimitFragment fragment = (MessageOverPeriodLimitFragment) target;
        fragment.mComponentViewModelFactory = scopeComponent.viewModelFactory();
        fragment.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
