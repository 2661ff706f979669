/*
 * Sets the single firebaseAnalyticsHelper field of an AttentionMessageAddressChangedFragment from
 * AppComponent2's appPreferences provider; no view-model factory is injected.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageAddressChangedFragment;

public final class AttentionMessageAddressChangedMembersInjector implements AndroidInjector {
    public final AppComponent2 component;

    public AttentionMessageAddressChangedMembersInjector(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    /**
     * The provider's get() runs on every inject call, so whether fragments share one object
     * depends on that provider.
     */
    @Override
    public final void inject(Object attentionMessageAddressChangedFragment) {
        ((AttentionMessageAddressChangedFragment) attentionMessageAddressChangedFragment).firebaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
