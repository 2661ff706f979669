/*
 * Creates the AndroidInjector for a RemitToBankConfirmFragment by passing both stored components
 * to a new RemitToBankConfirmMembersInjector.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankConfirmFragment;

public final class RemitToBankConfirmFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent holder;

    public RemitToBankConfirmFragmentInjectorFactory(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    /**
     * The cast only checks the target: a null or mistyped one throws before the injector is built.
     */
    @Override
    public final AndroidInjector create(Object target) {
        ((RemitToBankConfirmFragment) target).getClass();
        return new RemitToBankConfirmMembersInjector(component, holder);
    }
}
