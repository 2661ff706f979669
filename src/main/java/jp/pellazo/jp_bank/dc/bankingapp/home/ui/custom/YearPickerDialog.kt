/*
 * Builds a full-screen year selection dialog for a given ChartType. onCreateDialog obtains a
 * YearPickerViewModel without injection and hands it the chart type before asking it to update the
 * enabled years. It then binds the view model and the dialog to the inflated layout. The window is
 * set up as an untitled full-screen dialog with an entry animation, and the back key reports the
 * close to the Callback before the dialog is dismissed.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.binding2.YearPickerDialogBinding
import app.dialog2.Callback as BackKeyListener
import app.dialog2.BaseDialogFragment
import app.dialog2.DialogBackKeyHelper
import util.WindowUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom.YearPickerViewModel
import chart.ChartType

internal class YearPickerDialog(
	@JvmField val logger: AnalyticsTracker,
	@JvmField val callback: Callback,
	private val graphType: ChartType
) : BaseDialogFragment() {

	lateinit var binding: YearPickerDialogBinding
	lateinit var viewModel: YearPickerViewModel

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		logger.logItemSelection("YearPickerDialog", "self_init")

		val dialog = Dialog(activity!!, R.style.DialogFullScreen)
		// A null factory makes the provider fall back to its default one, so YearPickerViewModel
		// must be buildable by that default factory with no injected dependencies.
		viewModel = ViewModelProviders.of(this, null)[YearPickerViewModel::class.java]

		// graphType is assigned before updateEnabledYears is called, so that call sees this
		// dialog's chart type.
		viewModel.graphType = graphType
		viewModel.updateEnabledYears()

		binding = DataBindingUtil.inflate(
			LayoutInflater.from(context),
			R.layout.dialog_year_picker,
			null,
			false
		)
		binding.lifecycleOwner = this
		binding.viewModel = viewModel
		binding.dialog = this

		dialog.run {
			// Must come before setContentView, because Android rejects window feature requests
			// made after content is set.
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

		// The entry animation plays on the dialog_view child rather than on the whole root view.
		val view: View = binding.root.findViewById(R.id.dialog_view)
		val animation = AnimationUtils.loadAnimation(context, R.anim.dialg_animation)
		view.startAnimation(animation)
		DialogBackKeyHelper.attach(this, object : BackKeyListener {
			override fun onComplete() {
				callback.onDialogClosed()
				dismiss()
			}
		}, dialog)
		return dialog
	}

	/**
	 * Fixed value of 10 milliseconds supplied to BaseDialogFragment.
	 */
	override fun getDelayMillis(): Long
		= 10L

	interface Callback : android.os.Parcelable {
		fun onYearSelected(year: Int)
		fun onDialogClosed()

		companion object CREATOR : Parcelable.Creator<Callback> {
			override fun createFromParcel(parcel: Parcel): Callback {
				// Restored callbacks do nothing
				return object : Callback {
					override fun onYearSelected(year: Int) {}

					override fun onDialogClosed() {}

					override fun describeContents(): Int = 0

					override fun writeToParcel(parcel: Parcel, flags: Int) {}
				}
			}

			override fun newArray(size: Int): Array<Callback?> = arrayOfNulls(size)
		}
	}
}
