/*
 * Creates member injectors for AttentionMessageAddressChangedFragment. Only AppComponent2 is
 * stored, because the injector it builds takes nothing else; the constructor drops the
 * AppComponent argument.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageAddressChangedFragment;

public final class AttentionMessageAddressChangedInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public AttentionMessageAddressChangedInjectorFactory(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // Rejects a wrong type with ClassCastException and a null with NullPointerException.
        Objects.requireNonNull((AttentionMessageAddressChangedFragment) fragment);
        return new AttentionMessageAddressChangedMembersInjector(this.component);
    }
}
