/*
 * Presents a full-screen dialog for choosing a year, given a listener, a list of year strings and
 * the year selected at the start. onCreateDialog inflates the layout and gets a view model scoped
 * to this dialog. It hands that view model the year list, selects the starting year together with
 * the latest year of its six-year block, then sets the loading and error flags through
 * updateButtonStates. It also makes the window fill the screen, animates the content and dismisses
 * the dialog on the back key through DialogBackKeyHelper.
 */
package jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils

import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.analytics.AnalyticsTracker
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import util.WindowUtils

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.SelectYearOverdraftViewModel

import overdraft.databinding.SelectYearDialogBindingBase

class SelectYearDialogFragment(
    @JvmField val listener: YearSelectListener,
    private val years: List<String>?,
    private val selectedYear: Int,
) : BaseDialogFragment() {

    /**
     * 選択された年をリスナへ通知する。
     */
    interface YearSelectListener {
        fun onYearSelected(year: Int)
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    lateinit var mBinding: SelectYearDialogBindingBase
    lateinit var mViewModel: SelectYearOverdraftViewModel

    /**
     * Reads oldestYear and latestYear after selectYear has run, and if years is null, loading
     * keeps its value. For example, years ["2025","2024"] with oldestYear 2020 gives loading
     * false, since 2020 <= 2025.
     */
    fun updateButtonStates() {
        // 年リストが空のとき、または oldestYear が先頭の年以下のときは無効化する
        years?.let { yearList ->
            if (yearList.isEmpty()) {
                mViewModel.loading.set(false)
            } else {
                // toInt throws NumberFormatException on a non-numeric entry.
                val firstYear = yearList[0].toInt()
                if (mViewModel.oldestYear <= firstYear) {
                    mViewModel.loading.set(false)
                } else {
                    mViewModel.loading.set(true)
                }
            }
        }
        // errorMessage が currentYear と一致するときは無効化する
        when (mViewModel.latestYear) {
            mViewModel.currentYear -> mViewModel.error.set(false)
            else -> mViewModel.error.set(true)
        }
    }
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.DialogFullScreen)
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_overdraft_select_year, null, false)

        firebaseAnalyticsHelper.logItemSelection("OverdraftSelectYearDialogFragment", "self_init")


        mBinding.fragment = this
        // Scoped to this dialog rather than the activity, so each dialog instance has its own view
        // model.
        mViewModel = ViewModelProviders.of(this).get(SelectYearOverdraftViewModel::class.java)
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this

        mViewModel.availableYears.value = years
        // currentYear から6年ごとに区切ったとき、選択年を含む区切りの最新の年
        val currentYear = mViewModel.currentYear
        // For example, with currentYear 2025 and selectedYear 2018, 7 / 6 = 1 and times 6 is 6, so
        // 2019 is passed. With selectedYear 2021, 4 / 6 = 0, so 2025 is passed.
        mViewModel.selectYear(selectedYear, currentYear - (currentYear - selectedYear) / 6 * 6)

        updateButtonStates()

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(mBinding.root)
        dialog.window?.let { WindowUtils.setBackgroundColor(0, it) }

        // The layout is set after setContentView so the dialog window fills the screen in both
        // directions.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        val content: View = mBinding.root.findViewById(R.id.select_year_dialog_view)
        val animation = AnimationUtils.loadAnimation(context, R.anim.dialog_select_animation)
        content.startAnimation(animation)

        DialogBackKeyHelper.install(this, object: Callback {
            override fun onComplete() {
                dismiss()
            }
        }, dialog)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "OverdraftSelectYearDialogFragment")
    }
}
