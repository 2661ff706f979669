package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity;

public final class MainActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public MainActivityInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Every call makes a new ActivityComponent, so each MainActivity gets its own, and that
     * component is itself the returned injector.
     */
    @Override
    public final AndroidInjector create(Object activity) {
        Objects.requireNonNull((MainActivity) activity);
        return new ActivityComponent(this.component);
    }
}
