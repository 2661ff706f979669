/*
 * Checks a SelectYearDialogFragment target and returns a new OverdraftFragmentInjector, the
 * injector that sets that dialog's one field.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.SelectYearDialogFragment;

public final class OverdraftFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;

    public OverdraftFragmentInjectorFactory(AppComponent2 appComponent, AppComponent screenComponent) {
        // Only appComponent is kept, since OverdraftFragmentInjector takes nothing else.
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        // rejects a null instance
        ((SelectYearDialogFragment) target).getClass();
        return new OverdraftFragmentInjector(appComponent);
    }
}
