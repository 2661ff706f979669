/*
 * Shows the finish screen after a remittance to another bank, filling the view model from the
 * session held in AccountInfoCache. onBindViews creates both the screen's own view model and an
 * account component view model at activity scope, which createViewModel and createViewModels hand
 * to BaseFragment, so both must run after onBindViews. onEnter copies the remittance result and
 * selected account into LiveData, derives status, fee and detail visibility, and sets the
 * session's home update mode. RemitErrorHandler catches the over-limit error from the remittee
 * edit API and shows a dialog whose cancel callback reaches up to CTRParentFragment.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.ui
import androidx.activity.o_2

import app.analytics.AnalyticsTracker
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.bank.api.PostCtrRemittanceEditRemitteesApi
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.dialog2.NavigationHelper
import component.ComponentViewModelFactory
import constants.AutoFinancingFlag
import app.constants.CtrInputOperator as RemitteeType
import app.remit.model.AccountTypeKind as StatusType
import app.remit.model.YesNo as YesNoFlag
import dagger.android.support.AndroidSupportInjection
import app.binding.CTROtherBankRemitFinishBinding
import ui.UtilDialogFragment
import app.ctr.KotoraViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankRemitFinishViewModel
import app.bank.info.AccountInfoCache
import span.InlineIconSpan
import app.text.format.ApiEndpoint
import app.text.format.AuthInfoUpdateMode
import app.text.format.DateUtils
import app.text.format.FormatUtils

class CTROtherBankRemitFinishFragment : BaseFragment() {

	lateinit var mBinding: CTROtherBankRemitFinishBinding
	lateinit var mViewModel: CTROtherBankRemitFinishViewModel
	/** [mViewModel] under the name its callbacks use. */
	val viewModel get() = mViewModel

	@Inject lateinit var mViewModelFactory: KotoraViewModelFactory
	@Inject lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker


	  /**
	   * Assigned in onBindViews from the activity's ViewModelStore, so fragments in the same
	   * activity share this instance.
	   */
	  lateinit var mAccountComponentViewModel: AccountComponentViewModel
		@Inject lateinit var mComponentViewModelFactory: ComponentViewModelFactory

	override fun createViewModels(): List<BaseViewModel> {
		return listOf(mAccountComponentViewModel)
	}

	override fun createNavigator(): ErrorHandler {
		return RemitErrorHandler(
			parentFragmentManager,
			this@CTROtherBankRemitFinishFragment
		)
	}

	override fun createViewModel(): BaseViewModel {
		return requireViewModel()
	}

	override fun getDelayMillis(): Long {
		return 5L
	}

	override fun onBindViews() {
		mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(CTROtherBankRemitFinishViewModel::class.java)
		mBinding.viewModel = requireViewModel()
		mBinding.fragment = this
		mBinding.lifecycleOwner = this
		mAccountComponentViewModel = ViewModelProviders.of(requireActivity(),mComponentViewModelFactory).get(AccountComponentViewModel::class.java)
	}

	override fun onEnter() {
		var model = requireViewModel()
		// Stamped on each entry, so re-entering the screen overwrites the earlier start time.
		model.startTime = DateUtils.currentDateText( ApiEndpoint.EXACT_TIME)
		val cache = AccountInfoCache.instance
		val session = cache.session
		val sendResult = session.ctrOtherBankRemitteeAccountInfo
		val selectedAccountInfo = session.selectedRemitteeAccountInfo
		model.titleText.value = session.processingNumber
		// Joins the result's separate date and time fields into one display string in the given
		// pattern.
		model.subtitleText.value = DateUtils.formatDateTime(sendResult.date, sendResult.time,"yyyy.MM.dd HH:mm")
		model.amountText.value = sendResult.amount
		model.dateText.value = sendResult.remitDate
		val status = sendResult.statusCode
		// Only the three known status codes set statusText; any other code leaves its previous
		// value in place.
		when (status) {
			StatusType.NORMAL.code() -> model.statusText.value =
				StatusType.NORMAL.text()
			StatusType.TEMPORARY.code() -> model.statusText.value =
				StatusType.TEMPORARY.text()
			StatusType.STORAGE.code() -> model.statusText.value =
				StatusType.STORAGE.text()
		}
		model.bankNameText.value = sendResult.bankName
		model.branchNameText.value = FormatUtils.replaceIdeographicSpace(sendResult.branchName)
		model.recipientNameText.value = sendResult.recipientName
		model.referenceNumberText.value = FormatUtils.formatSplitByFours(selectedAccountInfo.accountId)
		model.buttonLabel.value = FormatUtils.replaceIdeographicSpace(selectedAccountInfo.accountNameCanat)
		// With an empty kanji name the button is hidden and noteText is not written at all.
		val isEmpty = selectedAccountInfo.accountNameNameKanji.isEmpty()
		if (isEmpty) {
			model.showButton.value = false
		} else {
			model.noteText.value = FormatUtils.replaceIdeographicSpace(selectedAccountInfo.accountNameNameKanji)
			model.showButton.value = true
		}
		// 自動かりかえしていフラグ
		model.isLoading7.value =
			sendResult.autoFinancingFlag == AutoFinancingFlag.AUTO_FINANCING_USED.value()
		// Uses the same flag test as isLoading7: when auto financing was used, the amount string
		// is parsed to a Long and formatted with a small yen sign; otherwise the fee text is
		// empty.
		val feeValue = if (sendResult.autoFinancingFlag == AutoFinancingFlag.AUTO_FINANCING_USED.value())
			FormatUtils.formatYenSmallSymbol(FormatUtils.parseLongSafely(sendResult.autoFinancingAmount))
		else
			""
		model.feeText.value = feeValue.toString()

		// Details show for a remittee picked as another bank, or for a listed remittee whose
		// otherBankFlag is YES; a listed remittee without that flag, or any other type, hides
		// them.
		if(sendResult.remitteeType == RemitteeType.CTR_REMITTEE_SELECT_OTHER_BANK.value()) {
			model.showDetails.value = true
		}else if(sendResult.remitteeType == RemitteeType.CTR_REMITTEE_LIST_OTHER_BANK.value() && sendResult.otherBankFlag == YesNoFlag.YES.value()) {
			model.showDetails.value = true
		}else{
			model.showDetails.value = false
		}

		// Sets the session's home update mode to UPDATE and records the processing number shown on
		// this screen.
		session.homeNeedUpdate = AuthInfoUpdateMode.UPDATE
		model.lastProcessingNumber = session.processingNumber
		val sb = SpannableStringBuilder(
				this.getString(
						R.string.ctr_tel_mail_remit_finish_auto_financing_happen_text
				)
		)
		// Puts the inline icon on the final character only, so the string resource must not be
		// empty: for a 20-character text the span covers index 19 to 20, while an empty text gives
		// a start of -1 and setSpan throws.
		sb.setSpan(
				InlineIconSpan(requireActivity()),
				sb.length - 1,
				sb.length,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		requireViewModel().errorText.value = sb

		requireViewModel().isLoading = true
	}

	override fun onAttach(context: Context) {
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

		Popinfo.trackEvent(context, "cotraOtherBankRemitFinish.display", null)
		mFireBaseAnalyticsHelper.logEvent(
			"CTROtherBankRemitFinishFragment",
			"self_init"
		)
		mBinding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_ctr_other_bank_remit_finish,
			container,
			false
		)
		// The cast throws ClassCastException if the headline's background is not an
		// AnimationDrawable; the animation starts as soon as the view is inflated.
		val d = mBinding.headline.background as AnimationDrawable
		d.start()
		super.onCreateView(inflater, container, savedInstanceState)
		return mBinding.root
	}

	override fun onResume() {
		super.onResume()
		// Posting defers the auto-financing row's measuring until the layout has run.
		mBinding.nextButton.post(o_2(this, 14))
	}

	fun requireViewModel(): CTROtherBankRemitFinishViewModel {
		return mViewModel
	}

	class RemitErrorHandler(val manager: FragmentManager, val fragment: CTROtherBankRemitFinishFragment): ErrorHandler(manager) {

		override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean {
			// 上限数超過エラーの場合は削除誘導ダイアログを表示する
			if (errorDetailInfo.apiName == PostCtrRemittanceEditRemitteesApi::class.java.simpleName
					&& errorDetailInfo.statusCode == "400"
					&& errorDetailInfo.errorCode == ErrorCategory.OVER_MAX_REMIT_COUNT.value()) {
				Popinfo.trackEvent(fragment.context, "cotraDeleteInductionDialog.display", null)
				UtilDialogFragment(
						fragment.getString(R.string.dialog_title_count_over),
						fragment.getString(R.string.msg_ctr_02_05_info_001),
						fragment.getString(R.string.button_text_delete),
						fragment.getString(R.string.button_text_cancel),
						listener = RemitDialogCallback(fragment)
				).show(manager, UtilDialogFragment::class.java.simpleName)
				return true
			}
			return false
		}
	}

	class RemitDialogCallback(private val fragment: CTROtherBankRemitFinishFragment): UtilDialogFragment.DialogListener {
		override fun onConfirm() {
			//何もしない

		}
		override fun onCancel() {
			// Climbs two fragment levels; when there are fewer levels or the grandparent is not a
			// CTRParentFragment, cancelling does nothing.
			val parentFragment = fragment.parentFragment
			val grandParentFragment = parentFragment?.parentFragment
			if (grandParentFragment is CTRParentFragment) {
				grandParentFragment.showToAccountList()
			}
		}
	}
}
