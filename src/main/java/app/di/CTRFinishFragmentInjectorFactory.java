/*
 * Creates the AndroidInjector for a CTRFinishFragment by handing both stored components to a new
 * CTRFinishMembersInjector.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRFinishFragment;

public final class CTRFinishFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent holder;

    public CTRFinishFragmentInjectorFactory(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    /**
     * The cast makes a null or mistyped target throw before the injector is constructed.
     */
    @Override
    public final AndroidInjector create(Object target) {
        ((CTRFinishFragment) target).getClass();
        return new CTRFinishMembersInjector(component, holder);
    }
}
