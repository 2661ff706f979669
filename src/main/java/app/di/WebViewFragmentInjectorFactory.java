/*
 * Builds member injectors for WebViewFragment. create checks its argument and returns a new
 * WebViewFragmentMembersInjector that carries both components.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.webview.ui.WebViewFragment;

public final class WebViewFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent module;

    public WebViewFragmentInjectorFactory(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // ClassCastException for other types and NullPointerException for null; the fragment is
        // not passed to the injector.
        Objects.requireNonNull((WebViewFragment) fragment);
        return new WebViewFragmentMembersInjector(this.component, this.module);
    }
}
