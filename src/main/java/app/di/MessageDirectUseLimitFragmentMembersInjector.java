/*
 * Fills a MessageDirectUseLimitFragment's three injected fields: mComponentViewModelFactory from
 * the AppComponent's viewModelFactory(), mViewModelFactory as a new MapViewModelFactory over its
 * viewModelProviders(), and firebaseAnalyticsHelper from AppComponent2's appPreferences.
 */
package app.di;

import app.viewmodel.factory2.MapViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageDirectUseLimitFragment;

public final class MessageDirectUseLimitFragmentMembersInjector implements AndroidInjector {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public MessageDirectUseLimitFragmentMembersInjector(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final void inject(final Object target) {
        // Other target types throw ClassCastException; a null target fails at the first field
        // write.
        injectMessageDirectUseLimitFragment((MessageDirectUseLimitFragment) target);
    }

    private MessageDirectUseLimitFragment injectMessageDirectUseLimitFragment(final MessageDirectUseLimitFragment instance) {
        instance.mComponentViewModelFactory = dependencies.viewModelFactory();
        // A fresh MapViewModelFactory is built for each injected fragment.
        instance.mViewModelFactory = new MapViewModelFactory(dependencies.viewModelProviders());
        instance.firebaseAnalyticsHelper = component.appPreferences.get();
        return instance;
    }
}
