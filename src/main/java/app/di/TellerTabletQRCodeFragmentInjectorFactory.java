/*
 * Creates the AndroidInjector for a TellerTabletQRCodeFragment by passing the stored AppComponent2
 * and AppComponent to a new TellerTabletQRCodeMembersInjector.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeFragment;

public final class TellerTabletQRCodeFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent holder;

    public TellerTabletQRCodeFragmentInjectorFactory(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    /**
     * A null target fails on getClass and a mistyped one fails on the cast, both before the
     * injector exists.
     */
    @Override
    public final AndroidInjector create(Object target) {
        ((TellerTabletQRCodeFragment) target).getClass();
        return new TellerTabletQRCodeMembersInjector(component, holder);
    }
}
