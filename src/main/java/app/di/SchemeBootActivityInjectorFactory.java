/*
 * Creates the AndroidInjector for a SchemeBootActivity from the AppComponent2 alone. It returns a
 * new SchemeBootActivityMembersInjector after the cast rejects a null or mistyped target.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.SchemeBootActivity;

public final class SchemeBootActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public SchemeBootActivityInjectorFactory(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ((SchemeBootActivity) target).getClass();
        return new SchemeBootActivityMembersInjector(component);
    }
}
