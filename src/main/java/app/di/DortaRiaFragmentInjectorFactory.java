package app.di;

import app.inject.GraphHolder;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaFragment;

/**
 * Both constructor arguments are ignored, and no state is kept.
 */
public final class DortaRiaFragmentInjectorFactory implements AndroidInjector.Factory {
    public DortaRiaFragmentInjectorFactory(AppComponent2 component, AppComponent holder) {
    }

    /**
     * Null and type are still checked before a new GraphHolder is returned.
     */
    @Override
    public final AndroidInjector create(Object target) {
        ((DortaRiaFragment) target).getClass();
        return new GraphHolder();
    }
}
