/*
 * Creates injectors for RemitImagePayHistoryDetailFragment. After checking the fragment, each
 * create returns a new RemitImagePayHistoryDetailFragmentInjector built from AppComponent2 alone.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitImagePayHistoryDetailFragment;

public final class RemitImagePayHistoryDetailInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    /**
     * The AppComponent argument is not kept. Only the app component is passed on.
     */
    public RemitImagePayHistoryDetailInjectorFactory(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // The cast throws ClassCastException for other types; a null passes the cast and fails in
        // requireNonNull.
        Objects.requireNonNull((RemitImagePayHistoryDetailFragment) fragment);
        return new RemitImagePayHistoryDetailFragmentInjector(this.component);
    }
}
