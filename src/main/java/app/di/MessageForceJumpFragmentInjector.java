/*
 * Sets a MessageForceJumpFragment's component view-model factory and a MapViewModelFactory from
 * the AppComponent, then its analytics helper from the AppComponent2 appPreferences provider.
 */
package app.di;

import app.viewmodel.factory2.MapViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageForceJumpFragment;

public final class MessageForceJumpFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent holder;

    public MessageForceJumpFragmentInjector(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    public final void inject(Object target) {
        MessageForceJumpFragment fragment = (MessageForceJumpFragment) target;
        fragment.mComponentViewModelFactory = holder.viewModelFactory();
        // The MapViewModelFactory is created over the holder's view model providers on each call,
        // so each injection builds its own.
        fragment.mViewModelFactory = new MapViewModelFactory(holder.viewModelProviders());
        fragment.firebaseAnalyticsHelper = component.appPreferences.get();
    }
}
