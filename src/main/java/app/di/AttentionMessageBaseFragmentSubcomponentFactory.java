/*
 * Supplies the AttentionMessageBaseFragment injector. create null-checks the fragment and returns
 * a new GraphHolder through a raw AndroidInjector cast. What injection does is therefore decided
 * by GraphHolder, not by either component passed to the constructor.
 */
package app.di;

import java.util.Objects;

import app.inject.GraphHolder;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageBaseFragment;

public final class AttentionMessageBaseFragmentSubcomponentFactory implements AndroidInjector.Factory<AttentionMessageBaseFragment> {
    public AttentionMessageBaseFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent activityComponent) {

    }

    @Override
    public AndroidInjector<AttentionMessageBaseFragment> create(AttentionMessageBaseFragment instance) {
        Objects.requireNonNull(instance);
        return (AndroidInjector) new GraphHolder();
    }
}
