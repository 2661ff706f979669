/*
 * Creates a MyPopinfoInappMessageViewActivityInjector from the single component this factory
 * keeps. create null-checks the activity, throwing NullPointerException if it is null, and
 * otherwise returns a new injector without storing the activity.
 */
package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoInappMessageViewActivity;

public final class MyPopinfoInappMessageViewActivitySubcomponentFactory implements AndroidInjector.Factory<MyPopinfoInappMessageViewActivity> {
    public final AppComponent2 component;

    public MyPopinfoInappMessageViewActivitySubcomponentFactory(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final AndroidInjector<MyPopinfoInappMessageViewActivity> create(MyPopinfoInappMessageViewActivity myPopinfoInappMessageViewActivity) {
        Preconditions.checkNotNull(myPopinfoInappMessageViewActivity);
        return new MyPopinfoInappMessageViewActivityInjector(this.component);
    }
}
