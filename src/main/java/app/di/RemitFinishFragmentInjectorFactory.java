/*
 * Creates the AndroidInjector for a RemitFinishFragment by handing both stored components to a new
 * RemitFinishMembersInjector.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment;

public final class RemitFinishFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent holder;

    public RemitFinishFragmentInjectorFactory(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    /**
     * A null or mistyped target throws at the cast, before an injector is returned.
     */
    @Override
    public final AndroidInjector create(Object target) {
        ((RemitFinishFragment) target).getClass();
        return new RemitFinishMembersInjector(component, holder);
    }
}
