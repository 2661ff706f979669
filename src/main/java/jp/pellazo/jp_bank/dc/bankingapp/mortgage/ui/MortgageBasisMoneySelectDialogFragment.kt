/*
 * Shows a bottom-sheet dialog that lists base amounts and reports the outcome through
 * SelectionListener. onCreateDialog builds the whole UI: it binds the activity-scoped view model,
 * turns each amount string into a list item with a yen subtitle, seeds the selection with the
 * caller's position and slides the sheet up. A cancel can come from the back key, from closeDialog
 * or from a sheet collapse via BottomSheetStateListener. The first two animate out through
 * slideDownAndDismiss, and a collapse dismisses at once. A process-wide showing flag lets show
 * open only one instance at a time and makes dismiss do its work once.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui

import app.detail.BasisMoneyItem
import app.detail.BasisMoneySelectAdapter
import app.analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import dagger.android.support.AndroidSupportInjection
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.widgets.ListDividerDecoration
import androidx.core.view.animation.PathInterpolatorCompat as CubicBezierFactory
import app.bank.info.AccountInfoCache
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import app.mortgage.databinding.MortgageBasisMoneySelectBinding
import android.graphics.drawable.ColorDrawable
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageBasisMoneySelectViewModel
import compat.ColorResources
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 元手金額選択ダイアログ
 *
 * @property listener SelectionListener
 * @property selectedPosition Int
 * @property amounts
 */

class MortgageBasisMoneySelectDialogFragment(
    private val selectedPosition: Int,
    private val amounts: ArrayList<String>,
    val listener: SelectionListener
) : BottomSheetDialogFragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach, so only callbacks after attach, such as
     * onCreateDialog and onResume, may use it.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    private lateinit var binding: MortgageBasisMoneySelectBinding
    /**
     * Taken from the activity's ViewModelProviders, so other users of the same activity share it;
     * onDestroy resets its selection to -1.
     */
    lateinit var viewModel: MortgageBasisMoneySelectViewModel
    /**
     * The bottom layout that both slide animations run on. It is assigned in onCreateDialog, which
     * must run before closeDialog.
     */
    private lateinit var dialogView: View
    /**
     * onCancel is called here from the back key handler and from BottomSheetStateListener.
     */
    interface SelectionListener {
        fun onSelected(position: Int, value: String, label: String)
        fun onCancel()
    }

    /**
     * Set when slideDownAndDismiss starts and never reset. Repeated close requests, and a back
     * press during the slide-down, are therefore ignored.
     */
    private var dismissing = false

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * One item per string in amounts, in the same order, so a list position is also an index into
     * amounts.
     */
    lateinit var items: ArrayList<BasisMoneyItem>


    /**
     * Injecting before super.onAttach sets analyticsHelper before any later callback reads it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! requires the fragment to be attached when the dialog is built.
        val dialog = Dialog(activity!!, R.style.DialogFullScreen)

        Popinfo.trackEvent(context, "mortgageBaseAmount.display", null)

        analyticsHelper.logItemSelection("MortgageBasisMoneySelectFragment", "self_init")

        viewModel = ViewModelProviders.of(activity!!).get(MortgageBasisMoneySelectViewModel::class.java)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_mortgage_basis_money_select,
            null,
            false,
            null
        )
        // lifecycleOwner lets LiveData bound in the layout update the views; presenter gives the
        // layout's bindings access to this fragment.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.presenter = this

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        // The window fills the screen with its content at the bottom, so the sheet can slide up
        // from the lower edge.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialogView = binding.root.findViewById(R.id.dialog_mortgage_basis_money_select_bottom_layout)
        val sp = activity!!.getSharedPreferences("yc_pref", Context.MODE_PRIVATE)
        sp.edit()
        val items = ArrayList<BasisMoneyItem>()
        // Each string keeps its raw text as the title and gets a subtitle of ￥, its grouped digits
        // and " 以上". A string that is not a whole number makes toLong throw.
        amounts.forEach {
            val item = BasisMoneyItem()
            item.subtitle =
                JapaneseTextUtil.concat("￥", FormatUtils.formatGroupedCount(it.toLong()), " 以上")
            item.title = it
            items.add(item)
        }
        this.items = items
        val adapter = BasisMoneySelectAdapter(this.items, this)
        binding.listView.adapter = adapter

        // 区切り線設定
        val itemDecorator = ListDividerDecoration(context)
        itemDecorator.divider = ColorResources.DrawableLoader.load(activity!!, R.drawable.bg_divider)!!
        binding.listView.addItemDecoration(itemDecorator)
        binding.listView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity!!)
        binding.listView.layoutManager = layoutManager
        // Seeds the shared selection with the caller's position; onDestroy puts -1 back.
        viewModel.selectedMoneyLiveData.value = selectedPosition

        bottomSheetBehavior =
            BottomSheetBehavior.from<View>(binding.root.findViewById<View>(R.id.dialog_mortgage_basis_money_select_bottom_layout) as ConstraintLayout)
        // The callback is attached before the state is set to expanded, so the sheet opens fully,
        // and a later collapse by the user is reported as a cancel.
        bottomSheetBehavior.setBottomSheetCallback(BottomSheetStateListener(this))
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)

        val slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up_dialog_anim)
        val factory = CubicBezierFactory.create(0.23f, 1.0f, 0.32f, 1.0f)
        slideUp.interpolator = factory

        dialogView.startAnimation(slideUp)
        this.isCancelable = true
        // The back key is turned into a cancel: it is logged, reported to the listener, then
        // animated out. The dismissing check stops a second press during the slide-down from
        // calling onCancel twice.
        DialogBackKeyHelper.register(this, object : Callback {
            override fun onComplete() {
                if (dismissing) return
                analyticsHelper.logItemSelection("MortgageBasisMoneySelectFragment", "btn_cancel_click")
                listener.onCancel()
                slideDownAndDismiss()
            }

        }, dialog)

        return dialog
    }


    companion object {
        /**
         * Shared by every instance in the process. It is true from a successful show until dismiss
         * or onDestroy, so a second show while one dialog is up returns without showing.
         */
        private val showing = AtomicBoolean(false)
    }

    fun closeDialog() = slideDownAndDismiss()

    /**
     * dismiss is called only when the animation ends, so the sheet visibly slides down before it
     * closes.
     */
    internal fun slideDownAndDismiss() {
        if (dismissing) return
        dismissing = true

        val slideAnim = AnimationUtils.loadAnimation(context, R.anim.slide_down_dialog_anim)
        val factory = CubicBezierFactory.create(0.23f, 1.0f, 0.32f, 1.0f)
        slideAnim.interpolator = factory
        slideAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                this@MortgageBasisMoneySelectDialogFragment.dismiss()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        dialogView.startAnimation(slideAnim)


    }

    /**
     * getAndSet lets the timer restore and super.dismiss run once, even when several paths call
     * dismiss. If showing is already false, the call does nothing.
     */
    override fun dismiss() {
        if (showing.getAndSet(false)) {
            // Cacheのタイマーを以前の値に戻す
            AccountInfoCache.instance.tracker.currentTime =
                AccountInfoCache.instance.tracker.previousTime
            super.dismiss()
        }
    }

    /**
     * Clears the flag even if dismiss never ran, so a later show is not blocked. It also resets
     * the view model's selection, because that view model outlives this fragment.
     */
    override fun onDestroy() {
        showing.set(false)
        viewModel.selectedMoneyLiveData.value = -1
        super.onDestroy()
    }

    /**
     * The flag is claimed before super.show. If show throws, the flag is released so a later call
     * can try again, and the exception is swallowed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (showing.getAndSet(true)) return

        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            showing.set(false)
        }
    }

    /**
     * Runs on every resume while the dialog is visible; dismiss later sets currentTime back to
     * previousTime.
     */
    override fun onResume() {
        super.onResume()

        // Cacheのタイマーを更新する
        AccountInfoCache.instance.tracker.updateTime(10L, true)

        analyticsHelper.logFragmentScreenView(activity!!, "MortgageBasisMoneySelectFragment")
    }
}
