/*
 * Injects a PinCodeDialog with a ViewModelFactory newly wrapped around the module's
 * viewModelProviders(). The injector holds only the module reference and needs nothing from the
 * other component.
 */
package app.di;

import app.dialog.PinCodeDialog;
import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;

public final class TFragmentMembersInjectorProvider implements AndroidInjector<PinCodeDialog> {
    public final AppComponent module;

    public TFragmentMembersInjectorProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final void inject(PinCodeDialog pinCodeDialog) {
        pinCodeDialog.viewModelFactory = new ViewModelFactory(this.module.viewModelProviders());
    }
}
