/*
 * Builds CouponActivityInjector objects for CouponActivity, and is constructed with only one
 * component. create null-checks the activity, throwing NullPointerException if it is null, before
 * returning a new injector.
 */
package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.CouponActivity;

public final class CouponActivitySubcomponentFactory implements AndroidInjector.Factory<CouponActivity> {
    public final AppComponent2 component;

    public CouponActivitySubcomponentFactory(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final AndroidInjector<CouponActivity> create(CouponActivity couponActivity) {
        Preconditions.checkNotNull(couponActivity);
        return new CouponActivityInjector(this.component);
    }
}
