/*
 * Injects a CouponActivity with the component's activityInjector() result and the value of its
 * appPreferences provider, reading both through one local reference to the held component.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.CouponActivity;

public final class CouponActivityInjector implements AndroidInjector<CouponActivity> {
    public final AppComponent2 component;

    public CouponActivityInjector(AppComponent2 appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final void inject(CouponActivity couponActivity) {
        AppComponent2 appComponent2 = this.component;
        couponActivity.activityInjector = appComponent2.activityInjector();
        couponActivity.appPreferences = appComponent2.appPreferences.get();
    }
}
