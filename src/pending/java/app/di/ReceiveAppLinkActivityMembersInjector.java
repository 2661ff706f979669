/*
 * Injects a ReceiveAppLinkActivity with the result of AppComponent2's activityInjector() and with
 * the value from AppComponent2's appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.ReceiveAppLinkActivity;

public final class ReceiveAppLinkActivityMembersInjector implements AndroidInjector {
    public final AppComponent2 component;

    public ReceiveAppLinkActivityMembersInjector(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    /**
     * activityInjector() is called anew on each inject, and it is assigned before appPreferences
     * is read.
     */
    @Override
    public final void inject(Object receiveAppLinkActivity) {
        ((ReceiveAppLinkActivity) receiveAppLinkActivity).activityInjector = this.component.activityInjector();
        ((ReceiveAppLinkActivity) receiveAppLinkActivity).appPreferences = this.component.appPreferences.get();
    }
}
