/*
 * Injects an AddressChangeHelpDialogFragment's firebaseAnalyticsHelper from AppComponent2's
 * appPreferences provider; it is the only field this injector writes.
 */
package app.di;

import address.auth.ui.AddressChangeHelpDialogFragment;
import dagger.android.AndroidInjector;

public final class FragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;

    public FragmentMembersInjector(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object addressChangeHelpDialogFragment) {
        ((AddressChangeHelpDialogFragment) addressChangeHelpDialogFragment).firebaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
