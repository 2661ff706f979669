/*
 * Builds the member injector for ReceiveAppLinkActivity. The stored AppComponent2 is passed
 * unchanged to a new ReceiveAppLinkActivityMembersInjector on each create call.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.ReceiveAppLinkActivity;

/**
 * Only the app component is needed here. No AppComponent is taken.
 */
public final class ReceiveAppLinkActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public ReceiveAppLinkActivityInjectorFactory(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object activity) {
        // The cast throws ClassCastException for any other activity type; null fails
        // requireNonNull.
        Objects.requireNonNull((ReceiveAppLinkActivity) activity);
        return new ReceiveAppLinkActivityMembersInjector(this.component);
    }
}
