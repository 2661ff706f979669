/*
 * Creates an AttentionMessageBirthdayDoubtFragmentInjector from the app component alone, since
 * that is the only argument the constructor keeps. create null-checks the fragment and builds a
 * new injector on each call.
 */
package app.di;

import java.util.Objects;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageBirthdayDoubtFragment;

public final class AttentionMessageBirthdayDoubtFragmentSubcomponentFactory
        implements AndroidInjector.Factory<AttentionMessageBirthdayDoubtFragment> {
    public final AppComponent2 appComponent;

    public AttentionMessageBirthdayDoubtFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<AttentionMessageBirthdayDoubtFragment> create(AttentionMessageBirthdayDoubtFragment instance) {
        // A null fragment throws NullPointerException and no injector is returned.
        Objects.requireNonNull(instance);
        return new AttentionMessageBirthdayDoubtFragmentInjector(appComponent);
    }
}
