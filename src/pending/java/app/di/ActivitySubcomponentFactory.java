package app.di;

import androidx.activity.z_2;
import app.remit.ui.DestinationTypeSheet;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ActivitySubcomponentFactory implements AndroidInjector.Factory {
    public ActivitySubcomponentFactory(ApplicationComponent appComponent,
        AppComponent fragmentComponent) {
    }

    /**
     * Checks for a non-null DestinationTypeSheet, then returns a new z_2 that receives neither
     * component.
     */
    @Override
    public final AndroidInjector create(Object injected) {
        Objects.requireNonNull((DestinationTypeSheet) injected);
        return new z_2();
    }
}
