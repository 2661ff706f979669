/*
 * Assigns the value of the held component's appPreferences provider to a field of an
 * AttentionMessageBirthdayDoubtFragment. The provider's get() runs on every inject call, so
 * whether fragments share one instance depends on that provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageBirthdayDoubtFragment;

public final class AttentionMessageBirthdayDoubtFragmentInjector implements AndroidInjector<AttentionMessageBirthdayDoubtFragment> {
    public final AppComponent2 component;

    public AttentionMessageBirthdayDoubtFragmentInjector(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final void inject(AttentionMessageBirthdayDoubtFragment attentionMessageBirthdayDoubtFragment) {
        attentionMessageBirthdayDoubtFragment.firebaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
