package jp.pellazo.jp_bank.dc.bankingapp.notification.ui

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsTracker
import app.injection.HasAndroidInjector
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import jp.pellazo.jp_bank.bankbookapp.R
import javax.inject.Inject

/**
 * The coupon screen that the side menu's "クーポン" entry opens (online only). It shows its title
 * and is left with back; CouponActivityInjector fills the two injected fields.
 */
class CouponActivity : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var appPreferences: AnalyticsTracker

    override fun androidInjector(): DispatchingAndroidInjector<Any> = activityInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        title = getString(R.string.coupon_title)
        setContentView(TextView(this).apply {
            setText(R.string.coupon_title)
            gravity = Gravity.CENTER
        })
    }

    override fun onResume() {
        super.onResume()
        appPreferences.logFragmentScreenView(this, "CouponActivity")
    }
}
