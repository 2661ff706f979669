/*
 * Checks a CTRValueIDBusinessRemitInputFragment, then returns a new
 * CTRValueIDBusinessRemitInputFragmentMembersInjector carrying the application-level and
 * activity-level components.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitInputFragment;

public final class CTRValueIDBusinessRemitInputInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public CTRValueIDBusinessRemitInputInjectorFactory(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * The instance is used only for the type and null check and is not passed on. A different type
     * fails with ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null
        ((CTRValueIDBusinessRemitInputFragment) instance).getClass();
        return new CTRValueIDBusinessRemitInputFragmentMembersInjector(this.appComponent, this.activityModule);
    }
}
