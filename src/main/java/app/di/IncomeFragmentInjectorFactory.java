/*
 * Checks an IncomeFragment target and returns a new IncomeFragmentInjector built from
 * screenComponent alone.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.home.callbacks.IncomeFragment;

public final class IncomeFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent screenComponent;

    public IncomeFragmentInjectorFactory(AppComponent2 appComponent, AppComponent screenComponent) {
        // The appComponent argument is not stored, because IncomeFragmentInjector takes only
        // screenComponent.
        this.screenComponent = screenComponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        // rejects a null instance
        ((IncomeFragment) target).getClass();
        return new IncomeFragmentInjector(screenComponent);
    }
}
