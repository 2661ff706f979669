/*
 * Sets a RemitImagePayHistoryDetailFragment's fireBaseAnalyticsHelper from the app component's
 * appPreferences provider, read each time inject runs. This is the only field assigned, so only
 * the app component is held.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitImagePayHistoryDetailFragment;

/**
 * Members injector for {@link RemitImagePayHistoryDetailFragment}.
 */
public final class RemitImagePayHistoryDetailFragmentInjector implements AndroidInjector<RemitImagePayHistoryDetailFragment> {
    public final AppComponent2 appComponent;

    public RemitImagePayHistoryDetailFragmentInjector(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void inject(RemitImagePayHistoryDetailFragment instance) {
        instance.fireBaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
