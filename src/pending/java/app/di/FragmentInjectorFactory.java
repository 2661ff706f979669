package app.di;

import address.auth.ui.AddressChangeHelpDialogFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class FragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * The ActivityComponent argument is ignored. This injector needs only the app component.
     */
    public FragmentInjectorFactory(AppComponent appComponent, ActivityComponent provider) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // Only AddressChangeHelpDialogFragment is accepted, and null throws.
        Objects.requireNonNull((AddressChangeHelpDialogFragment) fragment);
        return new FragmentMembersInjector(this.component);
    }
}
