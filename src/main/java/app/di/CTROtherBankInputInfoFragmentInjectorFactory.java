/*
 * Creates the AndroidInjector for a CTROtherBankInputInfoFragment, passing the AppComponent2 and
 * AppComponent it was built with to a new CTROtherBankInputInfoMembersInjector.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankInputInfoFragment;

public final class CTROtherBankInputInfoFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent holder;

    public CTROtherBankInputInfoFragmentInjectorFactory(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    /**
     * A null target fails on getClass and a target of another type fails on the cast, both before
     * an injector exists.
     */
    @Override
    public final AndroidInjector create(Object target) {
        ((CTROtherBankInputInfoFragment) target).getClass();
        return new CTROtherBankInputInfoMembersInjector(component, holder);
    }
}
