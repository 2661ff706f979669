/*
 * Provides the injector for MortgageDepositContractListFragment. Each create returns a new
 * ProfileMembersInjector built from the stored AppComponent alone.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import mortgage.callbacks.MortgageDepositContractListFragment;

public final class ObjectInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent module;

    /**
     * The AppComponent2 argument is dropped. Only the activity component is kept.
     */
    public ObjectInjectorFactory(AppComponent2 appComponent, AppComponent provider) {
        this.module = provider;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // Only type and null are checked; the fragment is not handed to ProfileMembersInjector.
        Objects.requireNonNull((MortgageDepositContractListFragment) fragment);
        return new ProfileMembersInjector(this.module);
    }
}
