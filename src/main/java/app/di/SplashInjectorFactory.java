/*
 * Checks a SplashFragment and returns a new SplashFragmentMembersInjector carrying the
 * application-level and activity-level components.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.splash.ui.SplashFragment;

public final class SplashInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public SplashInjectorFactory(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * The instance only has to pass the cast and null check and is not passed on. Any other type
     * fails with ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null
        ((SplashFragment) instance).getClass();
        return new SplashFragmentMembersInjector(this.appComponent, this.activityModule);
    }
}
