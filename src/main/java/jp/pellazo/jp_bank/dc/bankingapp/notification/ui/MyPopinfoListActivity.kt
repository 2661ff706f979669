/*
 * Shows the Popinfo message list split into a notice tab and an "AD" tab, with a gradient
 * background and a privacy overlay. onCreate builds the view binding, the background and the
 * header offset, and decides whether the tab group shows. onInitialized then binds the recycler
 * view, empty text, loading dots and PopinfoAdapter over the shared messages list. refreshList
 * refills that list by category from onInitialized, the tab handlers, onMessageUpdated and
 * onResume, and needs onInitialized to have run first. The SplashOverlay is told about foreground
 * and background in onResume and onStop, and skipPrivacyCheck can suppress one restore in
 * onUserLeaveHint.
 */
package jp.pellazo.jp_bank.dc.bankingapp.notification.ui

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import app.state2.LoginState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wang.avi.AVLoadingIndicatorView

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector

import javax.inject.Inject

import app.bank.info.AccountInfoCache
import app.analytics.AnalyticsTracker
import callback.PopinfoListCallback
import app.popinfo.databinding.ActivityListBinding
import app.injection.HasAndroidInjector
import app.popinfo.ActivityStack
import app.popinfo.PopinfoAdapter
import app.text.format.AppState

import jp.quavalor.popinfo.sdk.PopinfoUiUtils
import jp.quavalor.popinfo.sdk.PopinfoUtils
import jp.quavalor.popinfo.sdk.PopinfoNavClickListener
import jp.quavalor.popinfo.sdk.baseui.PopinfoBaseList
import jp.quavalor.popinfo.sdk.data.PopinfoMessage
import jp.quavalor.popinfo.sdk.R as PopinfoR
import jp.pellazo.jp_bank.bankbookapp.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ui.CameraSessionHelper
import ui.GradientShaderFactory
import ui.SplashOverlay
import androidx.viewbinding.ViewBindings

class MyPopinfoListActivity : PopinfoBaseList(), HasAndroidInjector, PopinfoListCallback {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private lateinit var binding: ActivityListBinding

    private lateinit var privacyDelegate: SplashOverlay

    /**
     * Stays null until onInitialized sets it; the tab handlers and onResume take null to mean the
     * list is not ready to refresh.
     */
    var recycleView: RecyclerView? = null

    lateinit var tvEmpty: TextView
    lateinit var progressDots : AVLoadingIndicatorView
    lateinit var popInfoAdapter: PopinfoAdapter
    /**
     * Set by the skipPrivacyCheck callback and cleared in onUserLeaveHint and onResume, so it
     * suppresses at most one overlay restore.
     */
    private var skipPrivacyCheck = false
    /**
     * Top of the visible display frame in pixels, captured once after the first layout and used as
     * the header's top margin.
     */
    private var windowTop = 0
    /**
     * Handed to PopinfoAdapter in onInitialized; refreshList clears and refills this same instance
     * and then calls notifyDataSetChanged, so it must not be reassigned.
     */
    val messages = arrayListOf<PopinfoMessage>()

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    private val sessionTracker: CameraSessionHelper = CameraSessionHelper()

    /**
     * Filter for refreshList: "AD" keeps only messages whose category is "AD"; any other value,
     * including the default "", keeps every message except those in the "bankapp_cotra" and "AD"
     * categories.
     */
    var category = ""
    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingActivityInjector

    override fun skipPrivacyCheck() {
        skipPrivacyCheck = true
    }

    /**
     * After the base handling, logs the back tap, sets AppState.isFirstLaunch back to true,
     * empties the tracker's lastUpdateTime and opens the main screen through PopinfoUiUtils.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        firebaseAnalyticsHelper.logItemSelection("MyPopinfoListActivity", "btn_back")
        AppState.isFirstLaunch = true
        AccountInfoCache.instance.tracker.lastUpdateTime = ""
        PopinfoUiUtils.goToMainActivity(this)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onClickedNotify(view: View) {
        // Taps that come before onInitialized are ignored, because refreshList would touch the
        // loading dots and adapter before they are assigned.
        if (recycleView != null) {
            firebaseAnalyticsHelper.logItemSelection("MyPopinfoListActivity", "tab_notice_select")
            category = ""
            refreshList()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onClickedSale(view: View) {
        if (recycleView != null) {
            firebaseAnalyticsHelper.logItemSelection("MyPopinfoListActivity", "tab_recommend_select")
            category = "AD"
            refreshList()
        }
    }

    /**
     * メッセージがアップデートされたらリストを再描画
     */
    override fun onMessageUpdated() {
        refreshList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)

        setContentView(R.layout.activity_popinfo_list)
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_popinfo_list, null, false)
        // every bound view is required; the first missing one aborts with its resource name
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        val rootLayout = rootView as ConstraintLayout
        val loadingDots = ViewBindings.findChildViewById(rootView, R.id.empty_loading_dots) as AVLoadingIndicatorView?
            ?: throw missingView(R.id.empty_loading_dots)
        val recyclerView = ViewBindings.findChildViewById(rootView, R.id.pop_info_recycle_view) as RecyclerView?
            ?: throw missingView(R.id.pop_info_recycle_view)
        val backButton = ViewBindings.findChildViewById(rootView, R.id.popinfo_imgbtn_back) as ImageView?
            ?: throw missingView(R.id.popinfo_imgbtn_back)
        val headerDivider = ViewBindings.findChildViewById<View>(rootView, PopinfoR.id.popinfo_list_divider_header)
            ?: throw missingView(PopinfoR.id.popinfo_list_divider_header)
        val headerLayout = ViewBindings.findChildViewById(rootView, PopinfoR.id.popinfo_list_header_layout) as ConstraintLayout?
            ?: throw missingView(PopinfoR.id.popinfo_list_header_layout)
        val headerTitle = ViewBindings.findChildViewById(rootView, PopinfoR.id.popinfo_list_header_title) as TextView?
            ?: throw missingView(PopinfoR.id.popinfo_list_header_title)
        val listLayout = ViewBindings.findChildViewById(rootView, PopinfoR.id.popinfo_list_layout) as ConstraintLayout?
            ?: throw missingView(PopinfoR.id.popinfo_list_layout)
        val tabNotify = ViewBindings.findChildViewById(rootView, R.id.tab_notify) as RadioButton?
            ?: throw missingView(R.id.tab_notify)
        val tabSale = ViewBindings.findChildViewById(rootView, R.id.tab_sale) as RadioButton?
            ?: throw missingView(R.id.tab_sale)
        val tabSelect = ViewBindings.findChildViewById(rootView, R.id.tab_select) as RadioGroup?
            ?: throw missingView(R.id.tab_select)
        val emptyText = ViewBindings.findChildViewById(rootView, R.id.tv_empty) as TextView?
            ?: throw missingView(R.id.tv_empty)
        binding = ActivityListBinding(
            rootLayout, rootLayout, loadingDots, recyclerView, backButton, headerDivider,
            headerLayout, headerTitle, listLayout, tabNotify, tabSale, tabSelect, emptyText
        )
        setContentView(binding.root)
        val constraintLayout = binding.contentLayout
        // A PaintDrawable with a RectShape asks its ShaderFactory for a new shader whenever its
        // bounds change, so the gradient always matches the content layout's size.
        val shaderFactory = GradientShaderFactory(applicationContext)
        val paintdrawable = PaintDrawable()
        paintdrawable.setShape(RectShape())
        paintdrawable.setShaderFactory(shaderFactory)
        constraintLayout.setBackground(paintdrawable)
        // LAYOUT_FULLSCREEN lets the content extend under the status bar; the layout listener
        // below pushes the header back down by the visible frame's top offset.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the margin is set only once.
                // For example, a visible frame starting at y = 72 gives the header a top margin of
                // 72, and its left, right and bottom margins are reset to 0.
                val listener = this
                this@MyPopinfoListActivity.apply {
                    window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                    val rect = Rect()
                    window.decorView.getWindowVisibleDisplayFrame(rect)
                    windowTop = rect.top
                    findViewById<View>(PopinfoR.id.popinfo_list_header_layout).apply {
                        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                        marginLayoutParams.setMargins(0, windowTop, 0, 0)
                        layoutParams = marginLayoutParams
                    }
                }
            }
        })
        val sharedPreferences = getSharedPreferences("yc_pref", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        with(findViewById<View>(R.id.tab_select) as RadioGroup) {
            // The tab group shows when "IsShowAd" is true or has never been written, since the
            // default is true; otherwise it is GONE.
            if (sharedPreferences.getBoolean("IsShowAd", true)) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        // Registered here and removed in onDestroy, so ActivityStack holds this activity from
        // onCreate until onDestroy.
        ActivityStack.addActivity(this)
        privacyDelegate = SplashOverlay(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.removeActivity(this)
    }

    /**
     * Ignores isSucceeded and always binds. Every lateinit view field that refreshList reads is
     * assigned here, and the first refresh runs only after the adapter is attached.
     */
    override fun onInitialized(isSucceeded: Boolean) {
        recycleView = findViewById(R.id.pop_info_recycle_view)
        recycleView!!.layoutManager = LinearLayoutManager(this@MyPopinfoListActivity)
        (findViewById<View>(R.id.popinfo_imgbtn_back) as ImageView).setOnClickListener(PopinfoNavClickListener(this@MyPopinfoListActivity, 1))
        tvEmpty = findViewById(R.id.tv_empty)
        progressDots = findViewById(R.id.empty_loading_dots)
        val popinfoAdapter = PopinfoAdapter(this, messages, this)
        popInfoAdapter = popinfoAdapter
        recycleView!!.adapter = popinfoAdapter

        // メッセージ一覧を最新の状態に更新します
        refreshList()
        // 未読数をクリア
        PopinfoUiUtils.clearNotification(this)
    }

    public override fun onRestart() {
        super.onRestart()
        // Resumes the session tracking that onStop stops.
        sessionTracker.restart(this)

    }

    public override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logScreenView(this, "MyPopinfoListActivity")
        AccountInfoCache.instance.tracker.updateTime(20L, false)
        // Skipped while onInitialized has not yet set the recycler view, because refreshList needs
        // the views it assigns.
        if (recycleView != null) {
            refreshList()
        }
        skipPrivacyCheck = false
        privacyDelegate.onForeground(this)
    }

    public override fun onStop() {
        super.onStop()
        sessionTracker.stop()
        privacyDelegate.onBackground(this)
    }

    public override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Unless the skip callback fired since the last resume or leave hint, the overlay's
        // visibility is restored as the user leaves; the flag is cleared either way.
        if (!skipPrivacyCheck) {
            privacyDelegate.restoreVisibility()
        }
        skipPrivacyCheck = false
    }

    /**
     * Shows the loading dots, then, on the main dispatcher, refills messages from
     * PopinfoUtils.getPopinfoMessages by category, notifies the adapter and hides the dots. For
     * example, with categories "AD", "bankapp_cotra", "" and "news", the AD tab lists 1 message
     * and the notice tab lists 2, the "" and "news" ones.
     */
    fun refreshList() {
        progressDots.show()
        CoroutineScope(Dispatchers.Main).launch {
            val isAdCategory = category == "AD"
            if (isAdCategory) {
                val list = ArrayList<PopinfoMessage>()
                messages.clear()
                val popinfoMessages = PopinfoUtils.getPopinfoMessages(this@MyPopinfoListActivity)
                list.addAll(popinfoMessages)

                list.filter {
                    // This is an exact, case-sensitive match against category, which is "AD" in
                    // this branch.
                    it.category == category
                }.let { PopinfoMessage ->
                    messages.addAll(PopinfoMessage)
                }
            } else {
                messages.clear()
                PopinfoUtils.getPopinfoMessages(this@MyPopinfoListActivity).filterNot {
                    it.category == "bankapp_cotra" || it.category == "AD"
                }.let { messages.addAll(it) }
            }
            popInfoAdapter.notifyDataSetChanged()
            // The empty label appears when the chosen filter leaves nothing, for example on the AD
            // tab when no message has the category "AD".
            tvEmpty.visibility = if (messages.isEmpty()) View.VISIBLE else View.GONE
            progressDots.hide()
        }
    }
}
