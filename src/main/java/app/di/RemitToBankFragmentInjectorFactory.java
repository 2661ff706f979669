/*
 * Checks a RemitToBankFragment target and returns a new RemitToBankFragmentInjector built from
 * appComponent alone.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankFragment;

public final class RemitToBankFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;

    public RemitToBankFragmentInjectorFactory(AppComponent2 appComponent, AppComponent screenComponent) {
        // screenComponent is not kept, because RemitToBankFragmentInjector takes only
        // appComponent.
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        // rejects a null instance
        ((RemitToBankFragment) target).getClass();
        return new RemitToBankFragmentInjector(appComponent);
    }
}
