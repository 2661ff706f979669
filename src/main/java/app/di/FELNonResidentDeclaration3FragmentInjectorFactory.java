/*
 * Creates the AndroidInjector for a FELNonResidentDeclaration3Fragment by passing both stored
 * components to a new FELNonResidentDeclaration3MembersInjector.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration3Fragment;

public final class FELNonResidentDeclaration3FragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent holder;

    public FELNonResidentDeclaration3FragmentInjectorFactory(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    /**
     * The cast serves only as a guard, throwing on a null or mistyped target before the injector
     * is built.
     */
    @Override
    public final AndroidInjector create(Object target) {
        ((FELNonResidentDeclaration3Fragment) target).getClass();
        return new FELNonResidentDeclaration3MembersInjector(component, holder);
    }
}
