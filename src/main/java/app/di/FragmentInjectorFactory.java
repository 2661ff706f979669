/*
 * Supplies member injectors for AddressChangeHelpDialogFragment while holding only AppComponent2.
 * Each create checks its argument and returns a new FragmentMembersInjector.
 */
package app.di;

import address.auth.ui.AddressChangeHelpDialogFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class FragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    /**
     * The AppComponent argument is ignored. This injector needs only the app component.
     */
    public FragmentInjectorFactory(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // A wrong type throws ClassCastException and null throws NullPointerException.
        Objects.requireNonNull((AddressChangeHelpDialogFragment) fragment);
        return new FragmentMembersInjector(this.component);
    }
}
