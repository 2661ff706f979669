/*
 * Gives a RemitToYuuchoBankFragment one injected value, stored in its mFireBaseAnalyticsHelper
 * field. The value comes from the held component's appPreferences provider, and get() runs again
 * on each inject call.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToYuuchoBankFragment;

public final class RemitToYuuchoBankFragmentInjector implements AndroidInjector<RemitToYuuchoBankFragment> {
    public final AppComponent2 component;

    public RemitToYuuchoBankFragmentInjector(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final void inject(RemitToYuuchoBankFragment remitToYuuchoBankFragment) {
        remitToYuuchoBankFragment.mFireBaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
