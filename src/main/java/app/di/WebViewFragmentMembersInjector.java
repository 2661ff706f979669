package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.webview.ui.WebViewFragment;
import coroutine.continuation.ViewModelFactory;

public final class WebViewFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public WebViewFragmentMembersInjector(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    /**
     * Reads from both components. A new ViewModelFactory is built over the activity's
     * viewModelProviders(). prefManager and firebaseAnalyticsHelper come from the app component's
     * accountProvider and appPreferences.
     */
    @Override
    public final void inject(Object webViewFragment) {
        ((WebViewFragment) webViewFragment).viewModelFactory = new ViewModelFactory(this.module.viewModelProviders());
        ((WebViewFragment) webViewFragment).prefManager = this.component.accountProvider.get();
        ((WebViewFragment) webViewFragment).firebaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
