/*
 * Creates the AndroidInjector for an ATMBioUseRepealFragment by handing both stored components to
 * a new ATMBioUseRepealMembersInjector.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseRepealFragment;

public final class ATMBioUseRepealFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent holder;

    public ATMBioUseRepealFragmentInjectorFactory(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    /**
     * The cast rejects a wrongly typed target with ClassCastException, and getClass rejects a null
     * one, both before an injector is built.
     */
    @Override
    public final AndroidInjector create(Object target) {
        ((ATMBioUseRepealFragment) target).getClass();
        return new ATMBioUseRepealMembersInjector(component, holder);
    }
}
