/*
 * Shows the completion screen of a transfer. Once the view exists, it reads the finished transfer
 * from the AccountInfoCache session singleton and writes the reception number, date and time,
 * source and payee accounts, totals, handling branch and automatic-financing values into
 * RemitFinishBinding, then plays or skips a check-mark animation. Dagger fills the factories in
 * onAttach, and onBindViews then fetches the activity-scoped RemitFinishViewModel and a
 * fragment-scoped AccountComponentViewModel, which createViewModel and createViewModels hand to
 * BaseFragment. The companion resetViewModels clears the activity-scoped view models of whichever
 * entry path matches the transfer method. A private ErrorHandler turns one over-limit transfer
 * error into a confirmation dialog, and file-level extension properties give the binding's
 * numbered views the names used here.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import dagger.android.support.AndroidSupportInjection

import app.bank.info.AccountInfoCache
import app.bank.info.RunningInfo as AccountSession
import app.bank.info.RemitteeAccountInfo
import app.analytics.AnalyticsTracker
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.bank.api.PostInternalTransfersWriteIbSendAccountsApi
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import constants.AutoFinancingFlag
import app.remit.model.BranchNameKey
import app.remit.model.YesNo as YesNoFlag
import app.binding.RemitFinishBinding
import coroutine.continuation.ViewModelFactory
import app.remit.handlers.FragmentObserver2
import app.remit.handlers.RemitFinishDialogCallback
import app.remit.history.RemitViewModelFactory
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailConfirmViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailInputViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitFinishViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitInputAccountIdViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitInputBranchCodeViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitSelectFromHistoryListViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitSelectFromRegisterListViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToYuuchoBankViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.UtilDialogFragment
import app.text.format.ApiEndpoint
import app.text.format.AuthInfoUpdateMode
import app.text.format.DateUtils
import app.text.format.FormatUtils

/**
 * Screen content is rebuilt from the session singleton on every view creation; savedInstanceState
 * is never read, so nothing shown here depends on saved state.
 */
class RemitFinishFragment : BaseFragment(), CoroutineScope {

    private var checkMarkView: ImageView? = null

    /**
     * Read in onViewCreated: true sets the static check-mark image, false starts the animation.
     * onDestroy puts it back to false.
     */
    var animationShown: Boolean = false
    override fun getDelayMillis(): Long = 5

    /**
     * Both are lateinit: reading mBinding before onCreateView, or mViewModel before onBindViews,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: RemitFinishBinding
    lateinit var mViewModel: RemitFinishViewModel

    /**
     * Read-only alias of mViewModel, with the same initialization requirement.
     */
    val viewModel: RemitFinishViewModel
        get() = mViewModel
    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    /**
     * Scoped to this fragment, unlike mViewModel, which is scoped to the activity and so outlives
     * this screen.
     */
    lateinit var mAccountComponentViewModel: AccountComponentViewModel

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Both return lateinit fields, so calling them before onBindViews has assigned those fields
     * throws.
     */
    override fun createViewModel(): BaseViewModel = mViewModel

    override fun createViewModels(): MutableList<BaseViewModel> = mutableListOf(mAccountComponentViewModel)

    /**
     * Gives BaseFragment the handler defined below, built on the parent fragment manager, which is
     * also where its dialog is shown.
     */
    override fun createNavigator(): ErrorHandler = ErrorDialogHandler(parentFragmentManager, this)

    /** 現在日付の表示文字。 */
    var currentTimeText: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Both analytics events are sent each time the view is created, not once per fragment
        // instance.
        Popinfo.trackEvent(context, "remitFinish.display", null)
        mFireBaseAnalyticsHelper.logItemSelection("RemitFinishFragment", "self_init")

        // mBinding is assigned before super.onCreateView runs, and the binding's root, not the
        // base class's return value, becomes the fragment view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_remit_finish,
                container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another app logs the screen view again;
        // activity!! requires the fragment to be attached.
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "RemitFinishFragment")
    }

    override fun onBindViews() {
        mBinding.fragment = this
        val activity: FragmentActivity = this.activity!!
        // Taken from the activity's ViewModelStore, so every fragment of this activity asking for
        // RemitFinishViewModel gets this same instance, and its values persist until reset or
        // until the activity ends.
        mViewModel = ViewModelProviders.of(activity, this.mViewModelFactory).get(RemitFinishViewModel::class.java)
        mBinding.viewModel = mViewModel

        mAccountComponentViewModel = ViewModelProviders.of(this, mComponentViewModelFactory)
                .get(AccountComponentViewModel::class.java)
    }

    override fun onRefresh() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed even if the fragment object lives on.
        mViewModel.dialogEvents.observe(viewLifecycleOwner, FragmentObserver2(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 現在の時刻を取得し保持
        currentTimeText = DateUtils.currentDateText(ApiEndpoint.EXACT_TIME)

        // 共通部受付番号・受付日時を API response から取得してセット
        val cache: AccountInfoCache = AccountInfoCache.instance
        val session: AccountSession = cache.session
        val remitteeInfo: RemitteeAccountInfo = session.remitteeAccountInfo
        val receptionNumberFormat = getString(R.string.remit_reception_number)
        // The resource is a format string; processingNumber is inserted into it unchanged.
        val receptionNumber = receptionNumberFormat.format(session.processingNumber)
        mBinding.receptionNumber.text = receptionNumber

        val receptionDateTimeFormat: String = getString(R.string.remit_reception_datetime)
        val processingDate: String = remitteeInfo.bankProcessingDate
        val processingTime: String = remitteeInfo.bankProcessingTime
        // DateUtils merges the response's date and time into one yyyy.MM.dd HH:mm text, which is
        // then placed into the reception format string.
        val receptionDateTime = receptionDateTimeFormat.format(
                DateUtils.formatDateTime(processingDate, processingTime, "yyyy.MM.dd HH:mm"))
        mBinding.receptionDatetime.text = receptionDateTime

        // 振込元口座ID
        mBinding.accountId.text = FormatUtils.formatDashedCode(cache.session.selectedRemitteeAccountInfo.accountId)

        // 振込先口座IDまたは店名・店番
        when (remitteeInfo.transferMethodKbn) {
            // For the two branch-name methods, the payee is shown as the raw branch code number;
            // every other method shows the account id through formatDashedCode.
            BranchNameKey.SELF_BRANCH_NAME.value, BranchNameKey.HISTORY_BRANCH_NAME.value -> {
                mBinding.remitteeId.text = remitteeInfo.remitteeBranchCodeNumber
            }
            else -> {
                mBinding.remitteeId.text = FormatUtils.formatDashedCode(remitteeInfo.remitteeAccountId)
            }
        }

        mBinding.remitteeNameKana.text = remitteeInfo.remitteeAccountNameCanat
        mBinding.remitteeName.text = remitteeInfo.remitteeAccountNameKanJi

        val amount: Long = remitteeInfo.remitteeAmount.toLong()
        // An empty charge counts as 0. For example, amount "10000" with charge "" totals 10000,
        // and with charge "220" totals 10220; the detail line receives both parts separately.
        val charge: Long = if (remitteeInfo.charge.isNotEmpty()) {
            remitteeInfo.charge.toLong()
        } else {
            0
        }
        // 合計金額
        mBinding.totalAmount.text = FormatUtils.formatYenWithSpace(amount + charge)
        // 合計金額内訳
        mBinding.totalAmountDetail.text = getString(R.string.remit_total_amount_detail,
                FormatUtils.formatGroupedCount(amount),
                FormatUtils.formatGroupedCount(charge))

        // 取扱店
        mBinding.clientNameText.text = remitteeInfo.clientName

        // 自動融資発生フラグ
        mViewModel.autoFinancingVisible.value = remitteeInfo.autoFinancingOccurrenceFlag ==
                AutoFinancingFlag.AUTO_FINANCING_USED.value

        // 自動融資発生額
        val autoFinancingAmount: Long = if (remitteeInfo.autoFinancingAmount.isNotEmpty()) {
            remitteeInfo.autoFinancingAmount.toLong()
        } else {
            0
        }
        mViewModel.autoFinancingValue.value = FormatUtils.formatGroupedCount(autoFinancingAmount)

        // 完了ボタン表示制御
        when (remitteeInfo.transferMethodKbn) {
            // Only SELF_REMIT hides the button outright; SELF_ATM_REMIT, which resetViewModels
            // groups with it, falls into the else branch and shows it.
            BranchNameKey.SELF_REMIT.value -> {
                mViewModel.showFinishButton.value = false
            }

            // History-based methods hide the button only when remittanceEntryFlag equals
            // YesNoFlag.YES. For example, HISTORY with any other flag value shows it.
            BranchNameKey.HISTORY.value, BranchNameKey.HISTORY_BRANCH_NAME.value ->
                when (remitteeInfo.remittanceEntryFlag) {
                    YesNoFlag.YES.value -> {
                        mViewModel.showFinishButton.value = false
                    }
                    else -> {
                        mViewModel.showFinishButton.value = true
                    }
                }
            else -> {
                mViewModel.showFinishButton.value = true
            }
        }

        // The source account's names come from selectedRemitteeAccountInfo, while the payee fields
        // above come from remitteeAccountInfo.
        with(cache.session.selectedRemitteeAccountInfo) {
            // 取引口座・口座名（カナ）
            val accountNameKana = accountNameCanat
            mBinding.accountNameKana.text = FormatUtils.replaceIdeographicSpace(accountNameKana)
            // 取引口座・口座名（漢字）
            if (accountNameNameKanji.isEmpty()) {
                // An empty kanji name removes the row from the layout (GONE) instead of showing
                // blank text; the else branch sets VISIBLE explicitly, so the outcome never
                // depends on the row's earlier state.
                mBinding.accountNameKanji.visibility = View.GONE
            } else {
                mBinding.accountNameKanji.visibility = View.VISIBLE
                val accountNameKanKaKanj = accountNameNameKanji
                mBinding.accountNameKanji.text = FormatUtils.replaceIdeographicSpace(accountNameKanKaKanj)
            }
        }

        // ホーム画面の口座情報更新フラグを立てる
        session.homeNeedUpdate = AuthInfoUpdateMode.UPDATE

        if (animationShown) {
            mBinding.checkMark.setImageResource(R.drawable.completed_check_mark_00058)
        } else {
            checkMarkView = mBinding.checkMark
            checkMarkView?.setBackgroundResource(R.drawable.completed_check_animation_drawable)
            // The cast relies on completed_check_animation_drawable inflating to an
            // AnimationDrawable, since the background is read back right after being set.
            val rocketAnimation = checkMarkView?.background as AnimationDrawable
            rocketAnimation.start()
        }
    }


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, the order dagger.android expects, so the @Inject
        // fields are set before any later lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Clearing the flag here means a new instance of this fragment starts with the animation
        // again.
        this.animationShown = false
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Needs an attached fragment (activity!!) and an assigned mViewModel. Each branch resets
         * the models of its entry path, then RemitDetailConfirmViewModel and this screen's model.
         * Any method not listed, including HISTORY and HISTORY_BRANCH_NAME, takes the history
         * branch.
         */
        @JvmStatic
        fun resetViewModels(fragment: RemitFinishFragment) {
            // 振込方法の判定
            with(AccountInfoCache.instance.session) {
                val activity: FragmentActivity = fragment.activity!!
                when (remitteeAccountInfo.transferMethodKbn) {
                    BranchNameKey.SELF_ACCOUNT_NO.value -> {
                        // 口座番号指定
                        ViewModelProviders.of(activity).get(RemitToYuuchoBankViewModel::class.java).resetSelection()
                        ViewModelProviders.of(activity).get(RemitInputAccountIdViewModel::class.java).resetInput()
                        ViewModelProviders.of(activity).get(RemitDetailConfirmViewModel::class.java).reset()
                        fragment.mViewModel.reset()
                    }
                    BranchNameKey.SELF_BRANCH_NAME.value -> {
                        // 店名・店番指定
                        ViewModelProviders.of(activity).get(RemitToYuuchoBankViewModel::class.java).resetSelection()
                        ViewModelProviders.of(activity).get(RemitInputBranchCodeViewModel::class.java).resetState()
                        ViewModelProviders.of(activity).get(RemitDetailConfirmViewModel::class.java).reset()
                        fragment.mViewModel.reset()
                    }
                    BranchNameKey.SELF_REMIT.value, BranchNameKey.SELF_ATM_REMIT.value -> {
                        // 登録済み振込先から選択
                        ViewModelProviders.of(activity).get(RemitSelectFromRegisterListViewModel::class.java).reset()
                        ViewModelProviders.of(activity).get(RemitDetailInputViewModel::class.java).reset()
                        ViewModelProviders.of(activity).get(RemitDetailConfirmViewModel::class.java).reset()
                        fragment.mViewModel.reset()
                    }
                    else -> {
                        // 履歴から選択
                        ViewModelProviders.of(activity).get(RemitSelectFromHistoryListViewModel::class.java).reset()
                        ViewModelProviders.of(activity).get(RemitDetailInputViewModel::class.java).reset()
                        ViewModelProviders.of(activity).get(RemitDetailConfirmViewModel::class.java).reset()
                        fragment.mViewModel.reset()
                    }
                }
            }
        }
    }

    private class ErrorDialogHandler(
        manager: FragmentManager,
        val fragment: RemitFinishFragment
    ) : ErrorHandler(manager) {
        /**
         * Returns true only when the API class name, the OVER_MAX_REMIT_COUNT code and the status
         * string "400" all match, after queueing the dialog; every other error returns false and
         * is not suppressed here.
         */
        override fun shouldSuppress(errorDetailInfo: ErrorDetailInfo): Boolean =
            when {
                errorDetailInfo.apiName == PostInternalTransfersWriteIbSendAccountsApi::class.java.simpleName &&
                        errorDetailInfo.errorCode == ErrorCategory.OVER_MAX_REMIT_COUNT.value &&
                        errorDetailInfo.statusCode == "400" -> {

                    val title: String = fragment.getString(R.string.dialog_title_count_over)
                    val message: String = fragment.getString(R.string.msg_send_9_0_error_001)
                    val okBtn: String = fragment.getString(R.string.button_text_delete)
                    val cancelBtn: String = fragment.getString(R.string.button_text_cancel)
                    // The dialog offers delete and cancel buttons, and the choice goes to a
                    // RemitFinishDialogCallback holding this fragment.
                    val utilDialog = UtilDialogFragment(title, message, okBtn, cancelBtn,
                            listener = RemitFinishDialogCallback(fragment))
                    // launch only schedules show on the main thread, so true is returned before
                    // the dialog appears.
                    CoroutineScope(Dispatchers.Main).launch {
                        utilDialog.show(fragment.parentFragmentManager, null)
                    }
                    true
                }
                else -> {
                    false
                }
            }
    }

}

/**
 * The binding's views under the names this screen uses, by their layout ids in
 * RemitFinishFragmentBinding (lbl_process_number_text, lbl_process_datetime_text, the original and
 * remittee account rows, the totals, lbl_client_not_necessary and img_success).
 */
private val RemitFinishBinding.receptionNumber get() = textEighth
private val RemitFinishBinding.receptionDatetime get() = textSeventh
private val RemitFinishBinding.accountId get() = textFourth
private val RemitFinishBinding.accountNameKana get() = textFifth
private val RemitFinishBinding.accountNameKanji get() = textSixth
private val RemitFinishBinding.remitteeId get() = textNinth
private val RemitFinishBinding.remitteeNameKana get() = textTenth
private val RemitFinishBinding.remitteeName get() = textEleventh
private val RemitFinishBinding.totalAmount get() = textThirteenth
/**
 * totalAmount maps to textThirteenth and totalAmountDetail to textTwelfth, which is the reverse of
 * their numeric order.
 */
private val RemitFinishBinding.totalAmountDetail get() = textTwelfth
private val RemitFinishBinding.clientNameText get() = textSecond
/**
 * The same ImageView takes the static image as its source and the animation as its background.
 */
private val RemitFinishBinding.checkMark get() = imageView
