/*
 * Creates the AndroidInjector for a MessageOverPeriodLimitFragment by handing both stored
 * components to a new MessageOverPeriodLimitMembersInjector.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageOverPeriodLimitFragment;

public final class MessageOverPeriodLimitFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent holder;

    public MessageOverPeriodLimitFragmentInjectorFactory(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    /**
     * The cast guards the call: a null target or a target of another type throws before anything
     * is built.
     */
    @Override
    public final AndroidInjector create(Object target) {
        ((MessageOverPeriodLimitFragment) target).getClass();
        return new MessageOverPeriodLimitMembersInjector(component, holder);
    }
}
