package app.di;

import app.inject.GraphHolder;
import app.remit.ui.DestinationTypeSheet;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ActivitySubcomponentFactory implements AndroidInjector.Factory {
    public ActivitySubcomponentFactory(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
    }

    /**
     * Checks for a non-null DestinationTypeSheet, then returns a new GraphHolder that receives neither
     * component.
     */
    @Override
    public final AndroidInjector create(Object injected) {
        Objects.requireNonNull((DestinationTypeSheet) injected);
        return new GraphHolder();
    }
}
