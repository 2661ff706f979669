/*
 * Fills an AttentionMessageN33Fragment's three injected fields: the component view model factory
 * from the AppComponent, a fresh coroutine.continuation.ViewModelFactory over its
 * viewModelProviders(), and firebaseAnalyticsHelper from AppComponent2's appPreferences.
 */
package app.di;

import app.viewmodel.factory2.MapViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN33Fragment;

public final class AttentionMessageN33FragmentMembersInjector implements AndroidInjector {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public AttentionMessageN33FragmentMembersInjector(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final void inject(final Object target) {
        // The cast throws ClassCastException for any other target type; a null target fails at the
        // first field write.
        injectAttentionMessageN33Fragment((AttentionMessageN33Fragment) target);
    }

    private AttentionMessageN33Fragment injectAttentionMessageN33Fragment(final AttentionMessageN33Fragment instance) {
        instance.mComponentViewModelFactory = dependencies.viewModelFactory();
        // A new factory is built on each injection, so separate fragments never get the same
        // wrapper object.
        instance.mViewModelFactory = new coroutine.continuation.ViewModelFactory(dependencies.viewModelProviders());
        instance.firebaseAnalyticsHelper = component.appPreferences.get();
        return instance;
    }
}
