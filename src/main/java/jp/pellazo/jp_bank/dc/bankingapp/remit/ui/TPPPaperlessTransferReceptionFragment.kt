/*
 * Shows the completion screen for a paperless transfer reception and then refreshes the user's
 * account data. When the screen is entered, it reads a parcelled parameter and session values from
 * AccountInfoCache, formats them into LiveData fields on a view model scoped to the parent
 * fragment, and records the entry time. loadAccountDetails waits out the remaining loading time
 * measured from that entry time, then refreshes every known account and stores the selected one
 * back into the session. Because the view model outlives this fragment, onDestroy resets each
 * field it displays.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.analytics.AnalyticsTracker
import bundle.BundleArgs
import app.dialog2.BaseFragment
import app.bank.info.AccountInfoCache
import app.bank.info.SelectedRemitteeAccountInfo
import constants.AccountQueryType
import constants.AutoFinancingFlag
import app.remit.model.FeatureFlag
import app.binding.TPPPaperlessTransferReceptionBinding
import coroutine.continuation.ViewModelFactory
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.remit.history.RemitViewModelFactory
import app.util.HashUtil as DelayCalculator
import app.text.format.ApiEndpoint as DateTimePattern
import app.text.format.DateUtils
import app.text.format.JapaneseTextUtil
import app.text.format.formatDashedCode
import app.text.format.formatGroupedCount
import app.text.format.normalizeNumber
import app.text.format.parseLongSafely

import javax.inject.Inject

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPPPaperlessTransferReceptionParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferReceptionViewModel
import jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class TPPPaperlessTransferReceptionFragment : BaseFragment(), CoroutineScope {
    private lateinit var binding: TPPPaperlessTransferReceptionBinding
    /**
     * Obtained from the parent fragment in onBindViews, so this instance is shared with the parent
     * and keeps its values after this fragment is gone.
     */
    lateinit var viewModel: TPPPaperlessTransferReceptionViewModel

    @Inject
    lateinit var componentViewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModelFactory: RemitViewModelFactory

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /**
     * Read from the "NaviParameter" argument in onEnter; it is the source of every displayed
     * transfer value.
     */
    lateinit var receptionParameter: TPPPaperlessTransferReceptionParameter

    private lateinit var accountComponentViewModel: AccountComponentViewModel

    /**
     * Set in onEnter and later parsed as a Long by loadAccountDetails, so it must be set before
     * that method runs.
     */
    var currentTime: String = ""

    /**
     * Coroutines launched from this fragment run on the main thread, where the view model's
     * LiveData values can be written directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * accountComponentViewModel is lateinit, so this throws if the base class calls it before
     * onBindViews has run.
     */
    override fun createViewModels(): MutableList<BaseViewModel> {
        return mutableListOf(accountComponentViewModel)
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getDelayMillis(): Long {
        return 5
    }

    override fun onBindViews() {
        // parentFragment!! makes this fragment usable only as a child of another fragment.
        viewModel =
            ViewModelProviders.of(parentFragment!!, viewModelFactory).get(TPPPaperlessTransferReceptionViewModel::class.java)
        accountComponentViewModel =
            ViewModelProviders.of(this, componentViewModelFactory).get(AccountComponentViewModel::class.java)

        binding.viewModel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this
    }

    override fun onEnter() {
        // The !! fails fast if the arguments lack a parcelable of this type under "NaviParameter".
        receptionParameter = BundleArgs.getParcelable(
            requireArguments(),
            "NaviParameter",
            TPPPaperlessTransferReceptionParameter::class.java
        )!!
        viewModel.receptionTitle.value =
            getString(R.string.remit_reception_number)
                .format(AccountInfoCache.session.processingNumber)
        // Merges the separate reception date and time fields into one "yyyy.MM.dd HH:mm" string
        // inside the localized message.
        viewModel.receptionMessage.value =
            getString(R.string.remit_reception_datetime).format(
                DateUtils.formatDateTime(
                    receptionParameter.receptionDate,
                    receptionParameter.receptionTime,
                    "yyyy.MM.dd HH:mm"
                )
            )
        viewModel.senderName.value =
            JapaneseTextUtil.concat2(
                receptionParameter.bankName,
                " - ",
                receptionParameter.branchName,
                " - ",
                receptionParameter.accountNumber.normalizeNumber()
            )
        viewModel.senderAccount.value = receptionParameter.senderAccount
        // The amount and fee strings are parsed and summed before formatting: amount "10000" and
        // fee "220" give 10220, shown after a fullwidth yen sign.
        viewModel.receiverName.value =
            "\uFFE5${(receptionParameter.amount.parseLongSafely() + receptionParameter.fee.parseLongSafely()).formatGroupedCount()}"
        viewModel.amountText.value =
            "\uFFE5${(receptionParameter.amount.parseLongSafely()).formatGroupedCount()}"
        viewModel.dateText.value =
            "\uFFE5${(receptionParameter.fee.parseLongSafely()).formatGroupedCount()}"
        viewModel.timeText.value =
            AccountInfoCache.session.selectedRemitteeAccountInfo.accountId.formatDashedCode()
        viewModel.referenceText.value = receptionParameter.referenceText
        viewModel.imageUrl.value = receptionParameter.imageUrl
        viewModel.receiverAccount.value = receptionParameter.accountBalance.parseLongSafely().formatGroupedCount()
        // isImageError, isSaveEnabled and isShareEnabled all come from the same comparison, so
        // they are always true or false together.
        viewModel.isImageError.value =
            receptionParameter.autoFinancingFlag == AutoFinancingFlag.AUTO_FINANCING_USED.value
        viewModel.isSaveEnabled.value =
            receptionParameter.autoFinancingFlag == AutoFinancingFlag.AUTO_FINANCING_USED.value
        viewModel.isShareEnabled.value =
            receptionParameter.autoFinancingFlag == AutoFinancingFlag.AUTO_FINANCING_USED.value
        viewModel.isImageLoading.value =
            receptionParameter.feeExemptionFlag == FeatureFlag.FEE_EXEMPTION_ACCOUNT.value

        // Blanks the four text fields on the session's payment info object in place.
        val readInfo = AccountInfoCache.session.paymentInfo
        readInfo.firstText = ""
        readInfo.secondText = ""
        readInfo.thirdText = ""
        readInfo.fourthText = ""

        // Records the entry time that loadAccountDetails later uses to work out how much loading
        // time remains.
        currentTime = DateUtils.currentDateText(DateTimePattern.EXACT_TIME)
        viewModel.isLoading = true
    }

    override fun onRefresh() {
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        viewModel.imageResponse.observe(viewLifecycleOwner, app.remit.handlers.FragmentObserver3(this, 5))
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the @Inject fields are set before
        // onCreateView and onBindViews use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Popinfo.trackEvent(context, "paperlessPaymentFinish.display", null)
        firebaseAnalyticsHelper.logItemSelection("TPPPaperlessTransferReceptionFragment", "self_init")

        // binding is assigned here because onBindViews writes the view model, fragment and
        // lifecycle owner into it.
        this.binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_paperless_transfer_reception,
            container,
            false,
            null
        )

        (binding.backgroundView.background as AnimationDrawable).start()

        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The parent-scoped view model would otherwise keep these values, and a later instance of
        // this screen would show them before onEnter replaces them.
        viewModel.receptionTitle.value = ""
        viewModel.receptionMessage.value = ""
        viewModel.isImageLoading.value = false
        viewModel.isImageError.value = false
        viewModel.senderName.value = ""
        viewModel.senderAccount.value = ""
        viewModel.receiverName.value = ""
        viewModel.receiverAccount.value = ""
        viewModel.isShareEnabled.value = false
        viewModel.isSaveEnabled.value = false
        viewModel.amountText.value = ""
        viewModel.dateText.value = ""
        viewModel.timeText.value = ""
        viewModel.referenceText.value = ""
        viewModel.imageUrl.value = ""
        viewModel.isReceived.value = false
        viewModel.imageResponse.value = null
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(
            activity!!,
            "TPPPaperlessTransferReceptionFragment"
        )

        ViewHandlerHolder.viewHandler.refresh()
        // Installs a callback with an empty body, so any back press delivered through
        // ViewHandlerHolder.backPressCallback does nothing while this screen is shown.
        ViewHandlerHolder.backPressCallback =
            object : BackPressCallback {
                override fun onBackPressed() {

                }
            }
    }

    /**
     * 残りのロディング時間を待機した後、全口座情報を再取得して選択中の口座情報を更新する。
     * 取得に成功した場合はtrueを返す。
     */
    suspend fun loadAccountDetails(): Boolean {
        // The remaining time is measured from currentTime, so onEnter must have set it, and a zero
        // or negative result skips the wait.
        val loadingTime = DelayCalculator.remainingMillis(DateTimePattern.EXACT_TIME, currentTime.parseLongSafely())
        viewModel.showLoading()
        val halfTime: Long = loadingTime
        // ロディング時間を待機する
        if (halfTime > 0) {
            delay(halfTime)
        }
        // The selected remittee and read info are replaced with new empty objects before the
        // refresh, so they stay empty if the refresh fails.
        AccountInfoCache.session.selectedRemitteeAccountInfo = SelectedRemitteeAccountInfo()
        AccountInfoCache.session.readInfo = ReadInfo()

        // Collects the IDs of the accounts held before the refresh, and the refresh request covers
        // exactly these IDs.
        val accountIdList = ArrayList<String>()
        val accounts = accountComponentViewModel.accounts().toMutableList()
        accounts.forEach {
            accountIdList.add(it.accountId)
        }
        val accountListResult =
            accountComponentViewModel.refreshAccounts(AccountQueryType.ALL_TRANSACTION_INFO, accountIdList)
        if (accountListResult.done) {
            accounts.clear()
            val accountList = accountComponentViewModel.accounts().toMutableList()
            // Starts from the first account and switches to any account whose ID matches the
            // session's selected ID; if several match, the last one wins.
            var firstAccount: GetAccountsResponse = accountList[0]
            accountList.forEach {
                if (AccountInfoCache.session.selectedAccountId == it.accountId) {
                    firstAccount = it
                }
            }
            AccountInfoCache.session.selectedRemitteeAccountInfo.apply {
                accountId = firstAccount.accountId
                currentBalance = firstAccount.currentBalance.toString()
                updateTime = JapaneseTextUtil.concat2(firstAccount.baseDate, " ", firstAccount.baseTime)
                accountNameNameKanji =
                    firstAccount.accountNameNameKanji ?: ""
            }
        } else {
            // On failure the response is assumed non-null and is passed to the navigator's error
            // handling with this view model.
            createNavigator().handleError(viewModel, accountListResult.response!!)
        }
        // Runs on both the success and failure paths before the result is returned.
        viewModel.hideLoading()
        return accountListResult.done
    }

}

/** The success animation's image, whose background is the animation. */
private val TPPPaperlessTransferReceptionBinding.backgroundView get() = imageRight

/**
 * Delegates to the imported top-level function of the same name; the receiver is passed as its
 * argument, so the call does not recurse.
 */
private fun Long.formatGroupedCount(): String = formatGroupedCount(this)
private fun String.normalizeNumber(): String = normalizeNumber(this)
