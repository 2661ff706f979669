package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity;

public final class MainActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public MainActivityInjectorFactory(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    /**
     * Every call makes a new AppComponent, so each MainActivity gets its own, and that
     * component is itself the returned injector.
     */
    @Override
    public final AndroidInjector create(Object activity) {
        Objects.requireNonNull((MainActivity) activity);
        return new AppComponent(this.component);
    }
}
