/*
 * Checks that the given instance is an AttentionMessageN36Fragment, then returns a matching
 * members injector.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN36Fragment;

public final class AttentionMessageN36SubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public AttentionMessageN36SubcomponentFactory(AppComponent2 appComponent,
                                                  AppComponent scopeComponent
    ) {

        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((AttentionMessageN36Fragment) instance).getClass();
        // Passes both components through unchanged. A wrong type or null instance throws in the
        // check above, so this line is never reached for one.
        return new AttentionMessageN36MembersInjector(appComponent, scopeComponent);
    }
}
