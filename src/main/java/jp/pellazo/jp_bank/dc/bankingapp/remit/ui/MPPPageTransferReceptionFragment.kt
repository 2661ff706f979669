/*
 * Builds a payment completion screen from the cached session. onEnter reads
 * AccountInfoCache.instance, fills the activity-scoped view model's texts and flags, and assembles
 * a list of Labels rows that a TransferReceptionAdapter shows in the binding's RecyclerView. The
 * destination type picks the branch: private fee, local government, or any other type (treasury
 * funds). Each branch adds its own rows and reads the selected bill from its own list. onEnter
 * uses mViewModel and mRecyclerView, so onBindViews must have assigned them first. onDestroy
 * blanks the view model's fields because that view model lives in the activity and outlasts this
 * fragment.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import dagger.android.support.AndroidSupportInjection

import app.remit.ui.TransferReceptionAdapter
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.BaseFragment
import app.binding.MppPageTransferReceptionBinding
import coroutine.continuation.ViewModelFactory
import constants.AutoFinancingFlag
import app.remit.model.ConditionalNormalCode
import app.remit.common.ReceiptClearingMethod
import app.remit.types.RecipientInputType
import app.remit.types.RemitDestinationType
import app.remit.model.YesNo
import handler.BackPressCallback
import handler.ViewHandlerHolder
import helper.itemOf
import app.bank.info.AccountInfoCache
import app.bank.info.LocalGovernmentTransaction
import app.bank.info.TransactionDetail
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferReceptionViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.screen.state.Labels
import app.text.format.AuthInfoUpdateMode
import app.text.format.ApiEndpoint as DateFormatType
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.remit.history.RemitViewModelFactory

/**
 * Implements CoroutineScope on the main dispatcher, but nothing in this class launches a
 * coroutine.
 */
class MPPPageTransferReceptionFragment: BaseFragment(), CoroutineScope {

    /**
     * Taken from the activity's ViewModel store in onBindViews, so its values outlive this
     * fragment and are blanked in onDestroy.
     */
    internal lateinit var mViewModel: MPPPageTransferReceptionViewModel

    /**
     * Set by injection in onAttach and used only in onBindViews to obtain mViewModel.
     */
    @Inject
    lateinit var mViewModelFactory: RemitViewModelFactory

    @Inject
    lateinit var mComponentViewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment, unlike mViewModel, and handed over through createViewModels.
     */
    lateinit var mAccountComponentViewModel: AccountComponentViewModel

    private lateinit var mBinding: MppPageTransferReceptionBinding

    private lateinit var mRecyclerView :RecyclerView

    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    /** The analytics helper under the name the binding's click listeners use. */
    val eventLogger: AnalyticsTracker get() = mFireBaseAnalyticsHelper
    /** The header logo's click, handled by the screens' shared click handler. */
    fun onLogoClick(view: View) = onThrottledClick(view)

    /**
     * Holds the time of entry in the EXACT_TIME format and is overwritten on every onEnter.
     */
    var receptionTime : String = ""

    override val coroutineContext: CoroutineContext
        get() = androidx.activity.a0_2.g(Dispatchers.Main, Dispatchers.Main)

    /**
     * Both accessors read lateinit fields, so calling them before onBindViews has assigned those
     * fields throws UninitializedPropertyAccessException.
     */
    override fun createViewModels(): MutableList<BaseViewModel> {
        return mutableListOf(mAccountComponentViewModel)
    }

    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun getDelayMillis(): Long {
        return 5L
    }

    override fun onBindViews() {
        // activity!! throws if the fragment is detached. Every caller in the same activity that
        // asks for this class with this factory receives the same view model instance.
        mViewModel = ViewModelProviders.of(activity!!, mViewModelFactory)
            .get(MPPPageTransferReceptionViewModel::class.java)
        mAccountComponentViewModel =
            ViewModelProviders.of(this, mComponentViewModelFactory)
                .get(AccountComponentViewModel::class.java)

        // setLifecycleOwner lets the layout's LiveData expressions refresh the views while this
        // fragment is active.
        mBinding.setFragment(this)
        mBinding.setLifecycleOwner(this)
        mBinding.setViewModel(mViewModel)
        // Kept so that onEnter can attach the adapter; listPaymentInfoItem resolves to the
        // binding's historyList.
        mRecyclerView = mBinding.listPaymentInfoItem
    }

    override fun onEnter() {

        // The shared view model keeps the previous list, so without this clear, rows would pile up
        // on each re-entry.
        mViewModel.items.clear()
        receptionTime = DateUtils.now(DateFormatType.EXACT_TIME)

        val runningInfo = AccountInfoCache.instance
        val transferDetails = runningInfo.info.transferDetails

        // The resource format string takes the session's processing number as its argument.
        mViewModel.receptionNumber.value = String.format(getString(R.string.remit_reception_number),runningInfo.info.receptionNumber)

        // Joins the reception date and time into the pattern yyyy.MM.dd HH:mm before putting them
        // in the format string.
        mViewModel.receptionDateTime.value = String.format(getString(R.string.remit_reception_datetime),
            DateUtils.formatDateTime(transferDetails.receptionDate,transferDetails.receptionTime,"yyyy.MM.dd HH:mm"))

        // The labels are built up front and added per branch. claimNumberLabel and contentsLabel
        // get their secondary text after they are added, and this still shows because items holds
        // the same objects and the adapter is made only at the end.
        val organizationLabel = Labels()
        organizationLabel.primary = getString(R.string.remit_image_pay_history_detail_storage_organization_number)
        // Only the first five characters are shown; substring(0,5) requires the number to have at
        // least five characters, or it throws StringIndexOutOfBoundsException.
        organizationLabel.secondary = transferDetails.storageOrganizationNumber.substring(0,5)

        val aheadLabel = Labels()
        aheadLabel.primary = getString(R.string.remit_image_pay_history_detail_ahead)
        // The kana name is used only when the display name is empty.
        aheadLabel.secondary = transferDetails.payeeDisplayName.ifEmpty {
            transferDetails.payeeName
        }

        val paymentNumberLabel = Labels()
        paymentNumberLabel.primary = getString(R.string.remit_image_pay_history_detail_payment_number)
        paymentNumberLabel.secondary = transferDetails.paymentNumber

        val nameLabel = Labels()
        nameLabel.primary = getString(R.string.remit_image_pay_history_detail_name)
        // When both names are empty, secondary keeps what Labels() gave it, and each branch then
        // skips the row through its isNotEmpty check.
        if(transferDetails.customerDisplayName.isNotEmpty()) nameLabel.secondary = transferDetails.customerDisplayName else if(transferDetails.customerName.isNotEmpty()) nameLabel.secondary = transferDetails.customerName

        // Its primary text is set per branch (claim number or identification number); the treasury
        // branch never adds this row.
        val claimNumberLabel = Labels()

        val contentsLabel = Labels()
        contentsLabel.primary = getString(R.string.remit_image_pay_history_detail_payment_contents)

        val contentsDetailLabel = Labels()
        contentsDetailLabel.primary = getString(R.string.remit_image_pay_history_detail_payment_contents_detail)
        contentsDetailLabel.secondary = transferDetails.contentsDetailDisplay.ifEmpty {
            transferDetails.contentsDetail
        }

        val receptionAccountLabel = Labels()
        receptionAccountLabel.primary = getString(R.string.remit_image_pay_history_detail_reception_account)
        receptionAccountLabel.secondary = FormatUtils.formatAccountNumber(runningInfo.info.accountNumber)

        // Amounts go through toAmount and then formatAmount; the note is copied unchanged.
        mViewModel.amount.value = FormatUtils.formatAmount(FormatUtils.toAmount(transferDetails.amount))
        mViewModel.fee.value = FormatUtils.formatAmount(FormatUtils.toAmount(transferDetails.fee))
        mViewModel.note.value = transferDetails.note
        // Row order here: organization, payee, customer number, name if present, claim number,
        // contents, contents detail if present, reception account.
        if(transferDetails.destinationType == RemitDestinationType.PRIVATE_FEE.code){

            Popinfo.trackEvent(context,"payEazyFinishPrivate.display", null)

            mViewModel.items.add(organizationLabel)
            mViewModel.items.add(aheadLabel)

            // For private fees, the same label object reads customer number instead of payment
            // number.
            paymentNumberLabel.primary = getString(R.string.remit_image_pay_history_detail_customer_number)

            mViewModel.items.add(paymentNumberLabel)

            if(nameLabel.secondary.isNotEmpty()){
                mViewModel.items.add(nameLabel)
            }

            claimNumberLabel.primary = getString(R.string.remit_image_pay_history_detail_claim_number)

            mViewModel.items.add(claimNumberLabel)
            mViewModel.items.add(contentsLabel)

            if(contentsDetailLabel.secondary.isNotEmpty()){
                mViewModel.items.add(contentsDetailLabel)
            }

            mViewModel.items.add(receptionAccountLabel)

            // The bill fields are filled only when there are transaction details and a selected
            // number. Otherwise, claim number and contents keep their default secondary, and the
            // amount flags keep their earlier values.
            if(!(transferDetails.transactionDetails.isNullOrEmpty()) && !(transferDetails.selectedNumber.isEmpty())){

                // Passes only when the selected number is at most the list size. With three
                // details, "3" passes (3 > 2) and "4" fails (3 > 3).
                if(transferDetails.transactionDetails.size > FormatUtils.toNumber(transferDetails.selectedNumber)-1) {
                    // Each field repeats the same itemOf call and cast; the cast throws
                    // ClassCastException if the element is not a TransactionDetail.
                    claimNumberLabel.secondary =
                        (transferDetails.selectedNumber.itemOf(1, transferDetails.transactionDetails) as TransactionDetail).claimNumber

                    contentsLabel.secondary =
                        (transferDetails.selectedNumber.itemOf(1, transferDetails.transactionDetails) as TransactionDetail).contentsDisplay.ifEmpty {
                            (transferDetails.selectedNumber.itemOf(1, transferDetails.transactionDetails) as TransactionDetail).contents
                        }
                    // The first amount shows only when its flag equals YesNo.YES.code, and spaces
                    // are stripped from the formatted text.
                    if ((transferDetails.selectedNumber.itemOf(
                            1,
                            transferDetails.transactionDetails
                        ) as TransactionDetail).firstAmountFlag == YesNo.YES.code
                    ) {
                        mViewModel.isFirstAmountVisible.value = true
                        mViewModel.firstAmount.value =
                            FormatUtils.formatAmount(
                                FormatUtils.toAmount(
                                    (transferDetails.selectedNumber.itemOf(
                                        1,
                                        transferDetails.transactionDetails
                                    ) as TransactionDetail).firstAmount
                                )
                            ).replace(
                                " ",
                                ""
                            )
                    }else{
                        mViewModel.isFirstAmountVisible.value = false
                    }

                    // The second amount follows the same rule, using its own flag.
                    if ((transferDetails.selectedNumber.itemOf(
                            1,
                            transferDetails.transactionDetails
                        ) as TransactionDetail).secondAmountFlag == YesNo.YES.code
                    ) {
                        mViewModel.isSecondAmountVisible.value = true
                        mViewModel.secondAmount.value =
                            FormatUtils.formatAmount(
                                FormatUtils.toAmount(
                                    (transferDetails.selectedNumber.itemOf(
                                        1,
                                        transferDetails.transactionDetails
                                    ) as TransactionDetail).secondAmount
                                )
                            ).replace(
                                " ",
                                ""
                            )
                    }else{
                        mViewModel.isSecondAmountVisible.value = false
                    }
                }
            }
        }else{
            // Uses the same row order as the private fee branch, but the payment number label is
            // unchanged and the claim label reads identification number.
            if(transferDetails.destinationType == RemitDestinationType.LOCAL_GOVERNMENT.code){

                Popinfo.trackEvent(context,"payEazyFinishLocalPublicBody.display", null)

                mViewModel.items.add(organizationLabel)
                mViewModel.items.add(aheadLabel)
                mViewModel.items.add(paymentNumberLabel)

                if(nameLabel.secondary.isNotEmpty()){
                    mViewModel.items.add(nameLabel)
                }

                claimNumberLabel.primary = getString(R.string.remit_image_pay_history_detail_identification_number)

                mViewModel.items.add(claimNumberLabel)
                mViewModel.items.add(contentsLabel)

                if(contentsDetailLabel.secondary.isNotEmpty()){
                    mViewModel.items.add(contentsDetailLabel)
                }

                mViewModel.items.add(receptionAccountLabel)

                // Set before the bill lookup, which can then only keep it true or turn it off.
                // setValue is synchronous, so the value!! below reads the value just set.
                mViewModel.isSecondAmountVisible.setValue(transferDetails.paymentMethod != ReceiptClearingMethod.MANUAL_INPUT.code)

                if(!(transferDetails.localGovernmentTransactions.isNullOrEmpty()) && !(transferDetails.selectedNumber.isEmpty())){

                    // The same bound check as for private fees, applied to
                    // localGovernmentTransactions.
                    if(transferDetails.localGovernmentTransactions.size > FormatUtils.toNumber(transferDetails.selectedNumber)-1) {
                        claimNumberLabel.secondary =
                            (transferDetails.selectedNumber.itemOf(1, transferDetails.localGovernmentTransactions) as LocalGovernmentTransaction).identificationNumber

                        contentsLabel.secondary =
                            (transferDetails.selectedNumber.itemOf(
                                1,
                                transferDetails.localGovernmentTransactions
                            ) as LocalGovernmentTransaction).contentsDisplay.ifEmpty {
                                (transferDetails.selectedNumber.itemOf(
                                    1,
                                    transferDetails.localGovernmentTransactions
                                ) as LocalGovernmentTransaction).contents
                            }
                        // The second amount shows only when both the payment method check above
                        // and the bill's own flag allow it; either one failing hides it.
                        if ((transferDetails.selectedNumber.itemOf(
                                1,
                                transferDetails.localGovernmentTransactions
                            ) as LocalGovernmentTransaction).secondAmountFlag == YesNo.YES.code
                        ) {
                            if (mViewModel.isSecondAmountVisible.value!!) {
                                mViewModel.secondAmount.value =
                                    FormatUtils.formatAmount(
                                        FormatUtils.toAmount(
                                            (transferDetails.selectedNumber.itemOf(
                                                1,
                                                transferDetails.localGovernmentTransactions
                                            ) as LocalGovernmentTransaction).secondAmount
                                        )
                                    ).replace(
                                        " ",
                                        ""
                                    )
                            } else {
                                mViewModel.isSecondAmountVisible.value = false
                            }
                        } else {
                            mViewModel.isSecondAmountVisible.value = false
                        }
                    }
                }
            }else{

                // Every other destination type is handled here, and only the first treasuryItems
                // entry is read.
                Popinfo.trackEvent(context,"payEazyFinishTreasuryFunds.display", null)

                mViewModel.items.add(organizationLabel)

                // The payee row is left out for DISPLAY_PATTERN_TWO and also when treasuryItems is
                // null or empty.
                if(!(transferDetails.treasuryItems.isNullOrEmpty())){
                    if(RecipientInputType.DISPLAY_PATTERN_TWO.code != transferDetails.treasuryItems[0].inputType){
                        mViewModel.items.add(aheadLabel)
                    }
                }

                mViewModel.items.add(paymentNumberLabel)

                if(nameLabel.secondary.isNotEmpty()){
                    mViewModel.items.add(nameLabel)
                }

                // This branch has no claim number row and no contents detail row.
                mViewModel.items.add(contentsLabel)
                mViewModel.items.add(receptionAccountLabel)

                // With no treasury items, contents keeps its default and no amount flag changes.
                if(!(transferDetails.treasuryItems.isNullOrEmpty())){

                    contentsLabel.secondary = transferDetails.treasuryItems[0].contentsDisplay.ifEmpty {
                        transferDetails.treasuryItems[0].contents
                    }

                    // Manual input hides the second and third amounts whatever their flags say;
                    // otherwise, each flag decides its own amount.
                    if(RecipientInputType.MANUAL_INPUT.code == transferDetails.treasuryItems[0].inputType){
                        mViewModel.isSecondAmountVisible.value = false
                        mViewModel.isThirdAmountVisible.value = false
                    }else{
                        if(transferDetails.treasuryItems[0].secondAmountFlag == YesNo.YES.code){
                            mViewModel.isSecondAmountVisible.value = true
                            mViewModel.secondAmount.value =
                                FormatUtils.formatAmount(
                                    FormatUtils.toAmount(
                                        transferDetails.treasuryItems[0].secondAmount
                                    )
                                ).replace(
                                    " ",
                                    ""
                                )
                        }else{
                            mViewModel.isSecondAmountVisible.value = false
                        }

                        if(transferDetails.treasuryItems[0].thirdAmountFlag == YesNo.YES.code){
                            mViewModel.isThirdAmountVisible.value = true
                            mViewModel.thirdAmount.value = FormatUtils.formatAmount(FormatUtils.toAmount(transferDetails.treasuryItems[0].thirdAmount)).replace(" ", "")
                        }else{
                            mViewModel.isThirdAmountVisible.value = false
                        }
                    }
                }
            }
        }

        // Only the exact string "1" turns this on; any other value, empty included, turns it off.
        mViewModel.isDisplayFlagOn.value = transferDetails.displayFlag == "1"

        // This flag is set only when auto financing was used, and onEnter never clears it, so the
        // false value comes from onDestroy's reset.
        if(transferDetails.autoFinancingFlag == AutoFinancingFlag.AUTO_FINANCING_USED.code){
            mViewModel.autoFinancingAmount.value = FormatUtils.formatAmountWithUnit(FormatUtils.toAmount(transferDetails.autoFinancingAmount))
            mViewModel.isAutoFinancingUsed.value = true
        }


        // Codes 1 and 4 share one text, 2 and 5 share another, and 3 has its own. Any other code
        // empties detailText5 and hides it. The text goes straight to the view, while visibility
        // goes through the view model.
        when (transferDetails.conditionalNormalCode) {
            ConditionalNormalCode.CONDITIONAL_NORMAL_CODE_1.code,ConditionalNormalCode.CONDITIONAL_NORMAL_CODE_4.code -> {

                mBinding.detailText5.text = getString(R.string.lbl_conditional_normal_code_1_or_4_text)
                mViewModel.isConditionalTextVisible.value = true
            }
            ConditionalNormalCode.CONDITIONAL_NORMAL_CODE_2.code,ConditionalNormalCode.CONDITIONAL_NORMAL_CODE_5.code -> {

                mBinding.detailText5.text = getString(R.string.lbl_conditional_normal_code_2_or_5_text)
                mViewModel.isConditionalTextVisible.value = true
            }
            ConditionalNormalCode.CONDITIONAL_NORMAL_CODE_3.code -> {

                mBinding.detailText5.text = getString(R.string.lbl_conditional_normal_code_3_text)
                mViewModel.isConditionalTextVisible.value = true
            }
            else ->{

                mBinding.detailText5.text = ""
                mViewModel.isConditionalTextVisible.value = false
            }
        }

        mRecyclerView.also {
            // Each entry wraps the freshly filled items list in a new adapter.
            it.adapter = TransferReceptionAdapter(mViewModel.items)
            it.layoutManager = LinearLayoutManager(context)
            it.adapter?.notifyDataSetChanged()
        }

        // Writes UPDATE into homeNeedUpdate through the extension below, after all of the screen's
        // fields are set.
        runningInfo.info.authInfoUpdateMode = AuthInfoUpdateMode.UPDATE
    }

    override fun onRefresh() {
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed,
        // rather than when the fragment is.
        mViewModel.completed.observe(viewLifecycleOwner) {
        }
    }

    /**
     * Installed by onResume as ViewHandlerHolder's back-press callback; its onBackPressed body is
     * empty, so a back press routed there does nothing on this screen.
     */
    class ViewHandlerListener : BackPressCallback {
        override fun onBackPressed() {

        }
    }

    override fun onAttach(context: Context) {
        // Injection must run before onCreateView, which reads mFireBaseAnalyticsHelper, and it is
        // placed before super.onAttach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Logs the screen's creation before the layout is inflated.
        mFireBaseAnalyticsHelper.logItemSelection("MPPPageTransferReceptionFragment","self_init")

        // Assigned before super.onCreateView, so code reached from there finds the binding already
        // set. The trailing null is the DataBindingComponent argument.
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_mpp_page_transfer_reception, container, false, null)

        super.onCreateView(inflater, container, savedInstanceState)

        return mBinding.root
    }

    override fun onDestroy() {

        // Resets the activity-scoped view model after super.onDestroy, so a later entry in the
        // same activity starts blank. items is not cleared here, because onEnter clears it.
        super.onDestroy()

        mViewModel.receptionNumber.value = ""
        mViewModel.receptionDateTime.value = ""
        mViewModel.amount.value = ""
        mViewModel.fee.value = ""
        mViewModel.firstAmount.value = ""
        mViewModel.isFirstAmountVisible.value = false
        mViewModel.secondAmount.value = ""
        mViewModel.isSecondAmountVisible.value = false
        mViewModel.thirdAmount.value = ""
        mViewModel.isThirdAmountVisible.value = false
        mViewModel.note.value = ""
        mViewModel.isDisplayFlagOn.value = false
        mViewModel.isAutoFinancingUsed.value = false
        mViewModel.autoFinancingAmount.value = ""
        mViewModel.completed.value = false
        mViewModel.isConditionalTextVisible.value = false
    }

    override fun onResume() {

        super.onResume()

        // activity!! throws if the fragment resumes without an activity.
        mFireBaseAnalyticsHelper.logFragmentScreenView(activity!!, "MPPPageTransferReceptionFragment")

        // Resets the shared view handler and installs a new ViewHandlerListener on every resume,
        // replacing whichever callback was set before.
        ViewHandlerHolder.viewHandler.reset()
        ViewHandlerHolder.backPressCallback =
            ViewHandlerListener()
    }
}

/*
 * The session under the names this screen reads it by: the payment's answer kept in the payee
 * info (date, time, paid amount, fee, state information, pay-has-propriety flag, auto financing),
 * the processing number the payment was made under (the session's, as the bank's answers set it;
 * the inquiry's own stays in the transfer details) as the reception number, the source account, and the home
 * refresh flag set once the payment is done.
 */
private val app.bank.info.TransferDetails.receptionDate: String get() = outputAdDate
/**
 * Each getter reads the live session field on every access; nothing is stored in this file.
 */
private val app.bank.info.TransferDetails.receptionTime: String get() = outputTime
private val app.bank.info.TransferDetails.amount: String get() = payAmount
private val app.bank.info.TransferDetails.fee: String get() = feeAmount
private val app.bank.info.TransferDetails.note: String get() = stateInfomation
private val app.bank.info.TransferDetails.displayFlag: String get() = payHasPropriety
private val app.bank.info.TransferDetails.autoFinancingFlag: String get() = autoFinancingOccurrenceExistence
/** The payee (収納機関) name in kana, when the kanji name is empty. */
private val app.bank.info.TransferDetails.payeeName: String get() = companyAuthenticationNameCanat
/** The kana texts shown when the kanji detail or bill content is empty. */
private val app.bank.info.TransferDetails.contentsDetail: String get() = detailsFlagContent1Canat
private val TransactionDetail.contents: String get() = requestContentCanat
private val LocalGovernmentTransaction.contents: String get() = supplyContentCanat
/**
 * onEnter reads this as treasuryItems[0].contents, so the treasury list holds ContractItem
 * entries.
 */
private val app.bank.info.ContractItem.contents: String get() = payContentCanat
/**
 * Used for the reception number text and for nothing else here.
 */
private val app.bank.info.RunningInfo.receptionNumber: String get() = processingNumber
private val app.bank.info.RunningInfo.accountNumber: String get() = accountId
/**
 * Reads and writes go straight to homeNeedUpdate; onEnter assigns it as its last step.
 */
private var app.bank.info.RunningInfo.authInfoUpdateMode: AuthInfoUpdateMode
    get() = homeNeedUpdate
    set(value) { homeNeedUpdate = value }
/**
 * Lets onBindViews take the list view under this name.
 */
private val MppPageTransferReceptionBinding.listPaymentInfoItem: RecyclerView get() = historyList
/**
 * Forwards to currentTime with the same format; onEnter uses it with EXACT_TIME for receptionTime.
 */
private fun DateUtils.now(format: DateFormatType): String = currentTime(format)
