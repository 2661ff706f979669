/*
 * Takes only AppComponent2. create() checks for a non-null MyPopinfoMessageViewActivity and
 * returns a new MyPopinfoMessageViewActivityMembersInjector built from that component, without the
 * activity.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoMessageViewActivity;

public final class MyPopinfoMessageViewActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;

    public MyPopinfoMessageViewActivitySubcomponentFactory(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object injected) {
        // A wrong type gives ClassCastException; null gives NullPointerException.
        Objects.requireNonNull((MyPopinfoMessageViewActivity) injected);
        return new MyPopinfoMessageViewActivityMembersInjector(appComponent);
    }
}
