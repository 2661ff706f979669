/*
 * Produces the injector for PinCodeDialog. After a null check on the dialog, create returns a
 * TFragmentMembersInjectorProvider built over the activity component, which is the only
 * constructor argument kept.
 */
package app.di;

import java.util.Objects;

import dagger.android.AndroidInjector;
import app.dialog.PinCodeDialog;

public final class ActivityComponentSubcomponentFactoryTwo implements AndroidInjector.Factory<PinCodeDialog> {
    public final AppComponent activityComponent;

    public ActivityComponentSubcomponentFactoryTwo(AppComponent2 appComponent, AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector<PinCodeDialog> create(PinCodeDialog instance) {
        Objects.requireNonNull(instance);
        return new TFragmentMembersInjectorProvider(activityComponent);
    }
}
