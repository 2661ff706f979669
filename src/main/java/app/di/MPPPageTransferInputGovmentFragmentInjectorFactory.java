/*
 * Creates the AndroidInjector for an MPPPageTransferInputGovmentFragment by passing both stored
 * components to a new MPPPageTransferInputGovmentMembersInjector.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputGovmentFragment;

public final class MPPPageTransferInputGovmentFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent holder;

    public MPPPageTransferInputGovmentFragmentInjectorFactory(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    /**
     * The target is cast only to check it, so a null or mistyped target throws instead of
     * receiving an injector.
     */
    @Override
    public final AndroidInjector create(Object target) {
        ((MPPPageTransferInputGovmentFragment) target).getClass();
        return new MPPPageTransferInputGovmentMembersInjector(component, holder);
    }
}
