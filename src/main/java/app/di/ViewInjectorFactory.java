/*
 * Provides injectors for CertificationFooterFragment. create checks the fragment and returns a new
 * ViewMembersInjector holding both stored components.
 */
package app.di;

import certification.CertificationFooterFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ViewInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent module;

    public ViewInjectorFactory(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // A wrong type fails the cast with ClassCastException; null fails requireNonNull.
        Objects.requireNonNull((CertificationFooterFragment) fragment);
        return new ViewMembersInjector(this.component, this.module);
    }
}
