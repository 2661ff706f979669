/*
 * Creates the AndroidInjector for an AccountReplyWebViewFragment by passing the stored
 * AppComponent2 to a new AccountReplyWebViewMembersInjector.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AccountReplyWebViewFragment;

public final class AccountReplyWebViewFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public AccountReplyWebViewFragmentInjectorFactory(AppComponent2 component, AppComponent holder) {
        this.component = component;
    }

    /**
     * The target is cast first, so a null target or one of another type fails here, before any
     * injector is made.
     */
    @Override
    public final AndroidInjector create(Object target) {
        ((AccountReplyWebViewFragment) target).getClass();
        return new AccountReplyWebViewMembersInjector(component);
    }
}
