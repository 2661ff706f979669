/*
 * Builds a full-screen month selection dialog whose limits come from the parent fragment's
 * BalanceSummaryViewModel. Dagger injects the view-model factory in onAttach. onCreateDialog then
 * uses that factory both for its own MonthPickerViewModel and to reach the parent's shared
 * instance. It copies the current year and month and the allowed year-month bounds across, then
 * marks which months are selected and enabled. The layout is bound to the view model and to the
 * dialog itself, and the back key notifies the Callback before the dialog is dismissed.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.binding2.MonthPickerBinding
import app.dialog2.Callback as BackKeyListener
import app.dialog2.BaseDialogFragment
import app.dialog2.DialogBackKeyHelper
import util.WindowUtils
import app.viewmodel.factory2.MapViewModelFactory
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom.MonthPickerViewModel

internal class MonthPickerDialog(
	@JvmField val logger: AnalyticsTracker,
	@JvmField val callback: Callback
) : BaseDialogFragment() {

	private lateinit var binding: MonthPickerBinding
	lateinit var viewModel: MonthPickerViewModel
	@Inject lateinit var viewModelFactory: MapViewModelFactory
	private lateinit var parentViewModel: BalanceSummaryViewModel

	override fun onAttach(context: Context) {
		// Injection runs before super.onAttach so that viewModelFactory is set before
		// onCreateDialog reads it.
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		logger.logItemSelection("MonthPickerDialog", "self_init")

		val dialog = Dialog(activity!!, R.style.DialogFullScreen)
		viewModel = ViewModelProviders.of(this, viewModelFactory)[MonthPickerViewModel::class.java]
		// Scoped to the parent fragment, so this returns the same BalanceSummaryViewModel instance
		// the parent gets from that store; it throws if the dialog has no parent fragment.
		parentViewModel = ViewModelProviders.of(
			parentFragment!!,
			viewModelFactory
		)[BalanceSummaryViewModel::class.java]

		binding = DataBindingUtil.inflate(
			LayoutInflater.from(context),
			R.layout.dialog_month_picker,
			null,
			false
		)
		binding.lifecycleOwner = this
		binding.viewModel = viewModel
		binding.dialog = this
		// Throws if the parent's year LiveData has no value yet; the month lookup below does the
		// same.
		viewModel.currentYear = parentViewModel.year.value!!
		viewModel.minYear = parentViewModel.accountYear
		viewModel.minMonth = parentViewModel.accountMonth
		viewModel.maxYear = parentViewModel.previousYear
		viewModel.maxMonth = parentViewModel.previousMonth
		viewModel.yearLabel.value = "${viewModel.currentYear}年"
		viewModel.currentDate = mutableMapOf(
			"year" to parentViewModel.year.value!!,
			"month" to parentViewModel.month.value!!
		)
		viewModel.run {
			// Months are 1-based but the index is 0-based, so month 5 selects entry 4.
			selectedMonths[currentDate["month"]!! - 1]?.value = true
			//初期化で全て有効化にする
			enabledMonths.forEach { entry ->
				entry.value.value = true
			}

			//初期化で現在時刻で無効のmonthsを無効化に更新する
			if (currentYear == minYear) {
				// With minMonth 4, indices 4 up to the last entry are switched off, and because
				// this runs after the enable-all loop they stay off.
				for (i in minMonth until enabledMonths.size) {
					enabledMonths[i]?.value = false
				}
			}
			if (currentYear == maxYear) {
				// With maxMonth 3, indices 0 and 1 are switched off.
				for (i in 0 until maxMonth - 1) {
					enabledMonths[i]?.value = false
				}
			}
			updateNavigation()
		}
		dialog.run {
			// Android requires window features to be requested before setContentView is called.
			requestWindowFeature(Window.FEATURE_NO_TITLE)
			setContentView(binding.root)

			window?.run {
				WindowUtils.setWindowFlags(0, this)
			}
			window?.setLayout(
				WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT
			)
		}

		val view: View = binding.root.findViewById(R.id.dialog_view)
		val animation = AnimationUtils.loadAnimation(context, R.anim.dialg_animation)
		view.startAnimation(animation)
		// On the back key, the Callback hears of the close before the dialog dismisses itself.
		DialogBackKeyHelper.attach(this, object : BackKeyListener {
			override fun onComplete() {
				callback.onDialogClosed()
				dismiss()
			}
		}, dialog)
		return dialog
	}

	override fun getDelayMillis(): Long
		= 10L

	interface Callback : android.os.Parcelable {
		fun onMonthPicked(year: Int, month: Int)
		fun onDialogClosed()

		companion object CREATOR : Parcelable.Creator<Callback> {
			override fun createFromParcel(parcel: Parcel): Callback {
				// Restored callbacks do nothing
				return object : Callback {
					override fun onMonthPicked(year: Int, month: Int) {}

					override fun onDialogClosed() {}

					override fun describeContents(): Int = 0

					override fun writeToParcel(parcel: Parcel, flags: Int) {}
				}
			}

			override fun newArray(size: Int): Array<Callback?> = arrayOfNulls(size)
		}
	}
}
