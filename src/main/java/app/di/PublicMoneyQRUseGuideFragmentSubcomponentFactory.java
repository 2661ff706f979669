/*
 * create accepts only a PublicMoneyQRUseGuideFragment and returns a new
 * PublicMoneyQRUseGuideMembersInjector. That injector receives just the stored AppComponent2, and
 * null is rejected.
 */
package app.di;

import dagger.android.AndroidInjector;

import java.util.Objects;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRUseGuideFragment;

public final class PublicMoneyQRUseGuideFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public PublicMoneyQRUseGuideFragmentSubcomponentFactory(AppComponent2 component, AppComponent module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        final PublicMoneyQRUseGuideFragment target = (PublicMoneyQRUseGuideFragment) instance;
        Objects.requireNonNull(target);
        // Only the AppComponent2 is passed on to the injector.
        return new PublicMoneyQRUseGuideMembersInjector(component);
    }
}
