/*
 * Builds a confirmation screen from the payee data held in the shared session, and fills it for
 * two destination types. onEnter clears the view model's two lists and adds summary rows through
 * addPaymentDetails. It then puts the first payment detail into the view model's apiClient and
 * adds one InputState per further detail to selectedItems, choosing flags and a drawable from the
 * per-row payment statuses. onBindViews writes into mBinding, so it needs the binding that
 * onCreateView inflates, and onEnter, createViewModel and onDestroy all read the view model that
 * onBindViews fetches. The on-screen Back button and the device back key both go through
 * onClickBack, which is debounced and either navigates to a screen chosen from the session or pops
 * the whole back stack.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import app.remit.ui.TransferConfirmDetailAdapter
import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import compat.ColorResources as ResourceCompat
import app.remit.common.InquiryType
import app.remit.model.NotFlag
import app.remit.model.PaymentStatus
import app.remit.types.RemitDestinationType
import app.remit.model.YesNo
import app.binding.MPPPageTransferTotalConfirmMultiBinding
import debounce.ClickDebouncer
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import app.bank.info.AccountInfoCache
import app.bank.info.LocalGovernmentTransaction as LocalGovernmentFeeDetail
import app.bank.info.TransactionDetail as PrivateFeeDetail
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.define.ScanPortalKbn
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferTotalConfirmMultiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.screen.state.InputState
import app.screen.state.Notice
import handler.BackPressCallback
import handler.ViewHandlerHolder
import kotlin.coroutines.CoroutineContext

/**
 * Implements CoroutineScope on the main dispatcher and relies on the base fragment's hooks
 * (onBindViews, onEnter, createViewModel) being called after the view exists.
 */
class MPPPageTransferTotalConfirmMultiFragment() : BaseFragment(), CoroutineScope {

    /**
     * Read in onCreateView, onResume and onClickBack, so it must be set before the view is
     * created; onAttach runs injection before anything else.
     */
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker
    val analyticsHelper: AnalyticsTracker get() = mFireBaseAnalyticsHelper
    /**
     * Assigned in onCreateView by casting the inflated binding; every other use of the views goes
     * through it.
     */
    lateinit var mBinding: MPPPageTransferTotalConfirmMultiBinding
    lateinit var observer: TransferConfirmDetailAdapter
    /**
     * Both lists are taken from the binding in onBindViews and are only reachable through the
     * getters below after that call.
     */
    lateinit var paymentInfoList: RecyclerView
    lateinit var paymentOtherDetailsList: RecyclerView
    /**
     * Set in onBindViews; reading it earlier, for example through createViewModel, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: MPPPageTransferTotalConfirmMultiViewModel
    /** The names the screen observer uses for the view model and the two lists. */
    val viewModel: MPPPageTransferTotalConfirmMultiViewModel get() = mViewModel
    val mRecyclerView: RecyclerView get() = paymentInfoList
    val mDetailRecyclerView: RecyclerView get() = paymentOtherDetailsList
    /**
     * Captures the payee object held by the session when this fragment instance is constructed, so
     * if the session later holds a different object this field still points at the old one;
     * onClickBack reads the session again instead of using this field.
     */
    val remitState = AccountInfoCache.instance.session.mpnPayeeInfo

    /**
     * コルーチンコンテキスト取得
     */
    override val coroutineContext: CoroutineContext
        get() {
            // Runs coroutines launched on this scope on the main thread, where binding fields may
            // be touched.
            return Dispatchers.Main
        }

    companion object {
        /**
         * Index of the detail that fills the view model's apiClient; details at indexes 1 and 2 go
         * into selectedItems instead.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Hands the base fragment the view model fetched in onBindViews, so this must not be called
     * before that method.
     */
    override fun createViewModel(): BaseViewModel = mViewModel

    override fun getDelayMillis(): Long = 20

    /**
     * Fetches the view model with no custom factory, scoped to this fragment, then exposes the
     * fragment, the handler and the view model to the layout so that its bindings and click
     * handlers resolve.
     */
    override fun onBindViews() {
        // ViewModel生成
        mViewModel = ViewModelProviders.of(this, null)
                .get(MPPPageTransferTotalConfirmMultiViewModel::class.java)
        // Bindingクラスにセット
        mBinding.fragment = this
        // The fragment is also the layout's handler, which is how the layout reaches onClickBack.
        mBinding.handler = this
        mBinding.viewModel = mViewModel

        // Cached so that the layout and the observer can reach the two lists without going through
        // the binding.
        paymentInfoList = mBinding.listPaymentInfoItem
        paymentOtherDetailsList = mBinding.listPaymentOtherDetailsItem
    }

    /**
     * Rebuilds all screen data from remitState each time the screen is entered; only the branch
     * whose code matches remitState.type fills anything, and a type matching neither leaves both
     * lists empty.
     */
    override fun onEnter() {
        // Clearing first keeps a repeated entry from appending a second copy of the summary rows
        // and payment rows.
        mViewModel.items.clear()
        mViewModel.selectedItems.clear()

        // Private-fee branch: the rows carry both fee A and fee B, and the reference row is
        // labelled with the customer-number string.
        if (remitState.type == RemitDestinationType.PRIVATE_FEE.code) {
            Popinfo.trackEvent(context, "payEazyConfirmContentPrivateMultiple.display", null)
            val type0101 = getString(R.string.remit_image_pay_history_detail_customer_number) // お客さま番号
            // Adds the summary rows before any payment rows, with this label shown over the total
            // amount.
            addPaymentDetails(type0101)

            val privateFeeDetail: List<PrivateFeeDetail>? = remitState.privateDetails
            // A null or empty detail list leaves apiClient as it was and adds no payment rows, but
            // the summary rows above are already added.
            if (privateFeeDetail != null && !privateFeeDetail.isEmpty()) {
                val detail: PrivateFeeDetail = privateFeeDetail[DEFAULT_INDEX]
                mViewModel.apiClient.apply {
                    name.set(getString(R.string.mpp_transfer_total_confirm_multi_detail_1_lbl_claim_number_text))
                    email.set(detail.claimNumber)
                    // Falls back to nameSub only when nameMain is an empty string; a blank but
                    // non-empty nameMain is still shown.
                    phone.set(if (detail.nameMain.isEmpty()) detail.nameSub else detail.nameMain)
                    // The amount string is parsed to a Long before formatting, so it reaches the
                    // formatter as a number, not as raw text.
                    postalCode.set(FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(detail.amount)))
                    // consent tells the layout whether fee A applies, and address holds its
                    // amount; when fee A does not apply, address keeps whatever value it had
                    // before.
                    if (detail.hasFeeA == YesNo.YES.code) {
                        consent.set(true)

                        // The formatted amount has every space removed here, unlike the amount
                        // line above, which keeps its spacing.
                        address.set(
                            FormatUtils.formatYenWithSpace(
                                FormatUtils.parseLongSafely(detail.feeAmountA)
                            ).replace(" ", "")
                        )
                    } else {
                        consent.set(false)
                    }
                    if (detail.hasFeeB == YesNo.YES.code) {
                        valid.set(true)

                        city.set(
                            FormatUtils.formatYenWithSpace(
                                FormatUtils.parseLongSafely(detail.feeAmountB)
                            ).replace(" ", "")
                        )
                    } else {
                        valid.set(false)
                    }

                    // The first row is either paid, which means not agreed, not editable, enabled
                    // and shown with the finished label, or unpaid, which means agreed, editable
                    // and shown with the checked border.
                    if (remitState.paymentStatus == PaymentStatus.PAID.code) {
                        agreed.set(false)
                        editable.set(false)
                        enabled.set(true)
                        photo.set(ResourceCompat.DrawableLoader.load(activity!!, R.drawable.lbl_payment_finished))
                    } else {
                        agreed.set(true)
                        editable.set(true)
                        enabled.set(false)
                        photo.set(ResourceCompat.DrawableLoader.load(activity!!, R.drawable.check_border_ischecked))

                        // 区切り線の右マージンを調整
                        val divider = mBinding.paymentDetailsAreaLine
                        var defaultLayoutParams: ViewGroup.MarginLayoutParams = divider.layoutParams as ViewGroup.MarginLayoutParams
                        // Sets the divider's end margin to the truncated device density plus one
                        // pixel; for example a density of 2.625 gives 2 + 1 = 3 px. Only the
                        // unpaid case changes the margin, and a paid entry leaves the margin from
                        // the layout as it is.
                        defaultLayoutParams.marginEnd = (1 * Resources.getSystem().displayMetrics.density).toInt() + 1
                        divider.layoutParams = defaultLayoutParams
                    }
                }

                // Added even when only one detail exists, in which case the row carries nothing
                // but the finished-label drawable; a second detail then overwrites that drawable
                // below.
                var inputState = InputState()
                inputState.photo.set(
                    ResourceCompat.DrawableLoader.load(
                        activity!!,
                        R.drawable.lbl_payment_finished
                    )
                )
                // Add a single item
                mViewModel.selectedItems.add(inputState)
                // Only the detail at index 1 fills this row; detail lists longer than three
                // entries show no rows past index 2.
                if (privateFeeDetail.size >= 2) {
                    val detail2: PrivateFeeDetail = privateFeeDetail[1]
                    // The number passed into the label is one less than the detail's index, so the
                    // second detail is labelled 1 and the third is labelled 2.
                    inputState.memo.set(
                        JapaneseTextUtil.format(
                            getString(R.string.mpp_transfer_total_confirm_multi_lbl_payment_finished_radio_text_label),
                            "1"
                        )
                    )
                    inputState.name.set(getString(R.string.mpp_transfer_total_confirm_multi_detail_1_lbl_claim_number_text))
                    inputState.email.set(detail2.claimNumber)
                    inputState.phone.set(if (detail2.nameMain.isEmpty()) detail2.nameSub else detail2.nameMain)
                    inputState.postalCode.set(FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(detail2.amount)))
                    if (detail2.hasFeeA == YesNo.YES.code) {
                        inputState.consent.set(true)

                        inputState.address.set(
                            FormatUtils.formatYenWithSpace(
                                FormatUtils.parseLongSafely(detail2.feeAmountA)
                            ).replace(" ", "")
                        )
                    } else {
                        inputState.consent.set(false)
                    }
                    if (detail2.hasFeeB == YesNo.YES.code) {
                        inputState.valid.set(true)

                        inputState.city.set(
                            FormatUtils.formatYenWithSpace(
                                FormatUtils.parseLongSafely(detail2.feeAmountB)
                            ).replace(" ", "")
                        )
                    } else {
                        inputState.valid.set(false)
                    }

                    // Second-row rules: if it is paid, it is shown as finished and enabled.
                    // Otherwise it is agreed and not enabled, and it is editable with the checked
                    // border only when the first row is paid, else read-only with the plain
                    // border.
                    if (remitState.secondStatus == PaymentStatus.PAID.code) {
                        inputState.agreed.set(false)
                        inputState.editable.set(false)
                        inputState.enabled.set(true)
                        inputState.photo.set(
                            ResourceCompat.DrawableLoader.load(
                                activity!!,
                                R.drawable.lbl_payment_finished
                            )
                        )
                    } else {
                        // For example, first paid and second unpaid gives agreed, editable and the
                        // checked border, which makes the next unpaid row after a paid one the
                        // editable one.
                        if (remitState.paymentStatus == PaymentStatus.PAID.code) {
                            inputState.agreed.set(true)
                            inputState.editable.set(true)
                            inputState.photo.set(
                                ResourceCompat.DrawableLoader.load(
                                    activity!!,
                                    R.drawable.check_border_ischecked
                                )
                            )
                        } else {
                            inputState.agreed.set(true)
                            inputState.editable.set(false)
                            inputState.photo.set(
                                ResourceCompat.DrawableLoader.load(
                                    activity!!,
                                    R.drawable.check_border
                                )
                            )
                        }
                        inputState.enabled.set(false)
                    }
                }

                // Third row, built only when a third detail exists and added after the second row,
                // so selectedItems keeps the detail order.
                if (privateFeeDetail.size >= 3) {
                    val detail3: PrivateFeeDetail = privateFeeDetail[2]
                    val inputStateThird = InputState()
                    inputStateThird.memo.set(
                        JapaneseTextUtil.format(
                            getString(R.string.mpp_transfer_total_confirm_multi_lbl_payment_finished_radio_text_label),
                            "2"
                        )
                    )

                    inputStateThird.name.set(getString(R.string.mpp_transfer_total_confirm_multi_detail_1_lbl_claim_number_text))
                    inputStateThird.email.set(detail3.claimNumber)
                    inputStateThird.phone.set(if (detail3.nameMain.isEmpty()) detail3.nameSub else detail3.nameMain)
                    inputStateThird.postalCode.set(FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(detail3.amount)))
                    if (detail3.hasFeeA == YesNo.YES.code) {
                        inputStateThird.consent.set(true)

                        inputStateThird.address.set(
                            FormatUtils.formatYenWithSpace(
                                FormatUtils.parseLongSafely(detail3.feeAmountA)
                            ).replace(" ", "")
                        )
                    } else {
                        inputStateThird.consent.set(false)
                    }
                    if (detail3.hasFeeB == YesNo.YES.code) {
                        inputStateThird.valid.set(true)

                        inputStateThird.city.set(
                            FormatUtils.formatYenWithSpace(
                                FormatUtils.parseLongSafely(detail3.feeAmountB)
                            ).replace(" ", "")
                        )
                    } else {
                        inputStateThird.valid.set(false)
                    }

                    // Checked in order. When the first two rows are paid, the first branch wins
                    // even if thirdStatus is also paid, so that case gives agreed and editable.
                    // Only when they are not both paid does a paid third row become not agreed and
                    // read-only.
                    if (remitState.paymentStatus == PaymentStatus.PAID.code && remitState.secondStatus == PaymentStatus.PAID.code) {
                        inputStateThird.agreed.set(true)
                        inputStateThird.editable.set(true)
                    } else if (remitState.thirdStatus == PaymentStatus.PAID.code) {
                        inputStateThird.agreed.set(false)
                        inputStateThird.editable.set(false)
                    } else {
                        inputStateThird.agreed.set(true)
                        inputStateThird.editable.set(false)
                    }

                    // Unlike agreed and editable, enabled depends on thirdStatus alone.
                    inputStateThird.enabled.set(remitState.thirdStatus == PaymentStatus.PAID.code)
                    // Shows a border only when fourthStatus differs from the NOT code and the
                    // third row is not paid: the checked border if the first two rows are paid,
                    // else the plain border. Every other case shows the finished label, including
                    // an unpaid third row whose fourthStatus equals the NOT code.
                    if (remitState.fourthStatus != NotFlag.NOT.code && remitState.thirdStatus != PaymentStatus.PAID.code
                    ) {
                        if (remitState.paymentStatus == PaymentStatus.PAID.code && remitState.secondStatus == PaymentStatus.PAID.code) {
                            inputStateThird.photo.set(
                                ResourceCompat.DrawableLoader.load(
                                    activity!!,
                                    R.drawable.check_border_ischecked
                                )
                            )
                        } else {
                            inputStateThird.photo.set(
                                ResourceCompat.DrawableLoader.load(
                                    activity!!,
                                    R.drawable.check_border
                                )
                            )
                        }
                    } else {
                        inputStateThird.photo.set(
                            ResourceCompat.DrawableLoader.load(
                                activity!!,
                                R.drawable.lbl_payment_finished
                            )
                        )
                    }
                    // True only when the third row is unpaid and fourthStatus equals the NOT code,
                    // which is the same case that shows the finished label above despite being
                    // unpaid.
                    inputStateThird.submitted.set(
                        remitState.thirdStatus == PaymentStatus.UNPAID.code
                                && remitState.fourthStatus == NotFlag.NOT.code
                    )
                    // With three details, selectedItems ends up holding two rows, for indexes 1
                    // and 2.
                    mViewModel.selectedItems.add(inputStateThird)
                }
            }
        }
        // Local-government branch: it mirrors the private-fee one but has no fee A, so consent and
        // address are never set here, and the rows are labelled with the receipt-clearing string.
        if (remitState.type == RemitDestinationType.LOCAL_GOVERNMENT.code) {
            Popinfo.trackEvent(context, "payEazyConfirmContentLocalPublicBodyMultiple.display", null)
            val type: String =
                getString(R.string.remit_image_pay_history_detail_payment_number) // お支払い番号
            addPaymentDetails(type)

            val localGovDetail: List<LocalGovernmentFeeDetail>? = remitState.localGovDetails
            // As in the private branch, a null or empty list adds only the summary rows.
            if (localGovDetail != null && !localGovDetail.isEmpty()) {
                var detail: LocalGovernmentFeeDetail = localGovDetail[DEFAULT_INDEX]
                // Same first-row rules as the private branch: the paid case shows the finished
                // label, and the unpaid case shows the checked border and widens the divider's end
                // margin.
                mViewModel.apiClient.apply {
                    this.name.set(getString(R.string.mpp_transfer_total_confirm_multi_detail_1_lbl_receipt_clearing_text))
                    this.email.set(detail.claimNumber)
                    this.phone.set(if (detail.nameMain.isEmpty()) detail.nameSub else detail.nameMain)
                    this.postalCode.set(
                        FormatUtils.formatYenWithSpace(
                            FormatUtils.parseLongSafely(detail.amount)
                        )
                    )
                    // Only fee B is checked in this branch; valid and city carry it as in the
                    // private branch.
                    if (detail.hasFeeB == YesNo.YES.code) {
                        this.valid.set(true)

                        this.city.set(
                            FormatUtils.formatYenWithSpace(
                                FormatUtils.parseLongSafely(detail.feeAmountB)
                            ).replace(" ", "")
                        )
                    } else {
                        this.valid.set(false)
                    }
                    if (remitState.paymentStatus == PaymentStatus.PAID.code) {
                        this.agreed.set(false)
                        this.editable.set(false)
                        this.enabled.set(true)
                        this.photo.set(
                            ResourceCompat.DrawableLoader.load(
                                activity!!,
                                R.drawable.lbl_payment_finished
                            )
                        )
                    } else {
                        this.agreed.set(true)
                        this.editable.set(true)
                        this.enabled.set(false)
                        this.photo.set(
                            ResourceCompat.DrawableLoader.load(
                                activity!!,
                                R.drawable.check_border_ischecked
                            )
                        )

                        // 区切り線の右マージンを調整
                        val divider = mBinding.paymentDetailsAreaLine
                        val defaultLayoutParams: ViewGroup.MarginLayoutParams = divider.layoutParams as ViewGroup.MarginLayoutParams
                        defaultLayoutParams.marginEnd = (1 * Resources.getSystem().displayMetrics.density).toInt() + 1
                        divider.layoutParams = defaultLayoutParams
                    }
                }

                // As in the private branch, added even for a single detail and holding only the
                // finished-label drawable in that case.
                var inputState = InputState()
                inputState.photo.set(
                    ResourceCompat.DrawableLoader.load(
                        activity!!,
                        R.drawable.lbl_payment_finished
                    )
                )
                mViewModel.selectedItems.add(inputState)
                // Same second-row rules as the private branch, keyed on secondStatus first and
                // then on paymentStatus.
                if (localGovDetail.size >= 2) {
                    val detail2: LocalGovernmentFeeDetail = localGovDetail[1]
                    inputState.memo.set(
                        JapaneseTextUtil.format(
                            getString(R.string.mpp_transfer_total_confirm_multi_lbl_payment_finished_radio_text_label),
                            "1"
                        )
                    )
                    inputState.name.set(getString(R.string.mpp_transfer_total_confirm_multi_detail_1_lbl_receipt_clearing_text))
                    inputState.email.set(detail2.claimNumber)
                    inputState.phone.set(if (detail2.nameMain.isEmpty()) detail2.nameSub else detail2.nameMain)
                    inputState.postalCode.set(FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(detail2.amount)))
                    if (detail2.hasFeeB == YesNo.YES.code) {
                        inputState.valid.set(true)

                        inputState.city.set(
                            FormatUtils.formatYenWithSpace(
                                FormatUtils.parseLongSafely(detail2.feeAmountB)
                            ).replace(" ", "")
                        )
                    } else {
                        inputState.valid.set(false)
                    }

                    if (remitState.secondStatus == PaymentStatus.PAID.code) {
                        inputState.agreed.set(false)
                        inputState.editable.set(false)
                        inputState.enabled.set(true)
                        inputState.photo.set(
                            ResourceCompat.DrawableLoader.load(
                                activity!!,
                                R.drawable.lbl_payment_finished
                            )
                        )
                    } else {
                        if (remitState.paymentStatus == PaymentStatus.PAID.code) {
                            inputState.agreed.set(true)
                            inputState.editable.set(true)
                            inputState.photo.set(
                                ResourceCompat.DrawableLoader.load(
                                    activity!!,
                                    R.drawable.check_border_ischecked
                                )
                            )
                        } else {
                            inputState.agreed.set(true)
                            inputState.editable.set(false)
                            inputState.photo.set(
                                ResourceCompat.DrawableLoader.load(
                                    activity!!,
                                    R.drawable.check_border
                                )
                            )
                        }
                        inputState.enabled.set(false)
                    }
                }

                // Same third-row rules as the private branch, including the order in which the
                // agreed and editable branches are checked.
                if (localGovDetail.size >= 3) {
                    val detail3: LocalGovernmentFeeDetail = localGovDetail[2]
                    val inputStateThird = InputState()
                    inputStateThird.memo.set(
                        JapaneseTextUtil.format(
                            getString(R.string.mpp_transfer_total_confirm_multi_lbl_payment_finished_radio_text_label),
                            "2"
                        )
                    )

                    inputStateThird.name.set(getString(R.string.mpp_transfer_total_confirm_multi_detail_1_lbl_receipt_clearing_text))
                    inputStateThird.email.set(detail3.claimNumber)
                    inputStateThird.phone.set(if (detail3.nameMain.isEmpty()) detail3.nameSub else detail3.nameMain)
                    inputStateThird.postalCode.set(FormatUtils.formatYenWithSpace(FormatUtils.parseLongSafely(detail3.amount)))
                    if (detail3.hasFeeB == YesNo.YES.code) {
                        inputStateThird.valid.set(true)

                        inputStateThird.city.set(
                            FormatUtils.formatYenWithSpace(
                                FormatUtils.parseLongSafely(detail3.feeAmountB)
                            ).replace(" ", "")
                        )
                    } else {
                        inputStateThird.valid.set(false)
                    }

                    // Both first rows paid takes precedence over thirdStatus here too.
                    if (remitState.paymentStatus == PaymentStatus.PAID.code && remitState.secondStatus == PaymentStatus.PAID.code) {
                        inputStateThird.agreed.set(true)
                        inputStateThird.editable.set(true)
                    } else if (remitState.thirdStatus == PaymentStatus.PAID.code) {
                        inputStateThird.agreed.set(false)
                        inputStateThird.editable.set(false)
                    } else {
                        inputStateThird.agreed.set(true)
                        inputStateThird.editable.set(false)
                    }
                    inputStateThird.enabled.set(remitState.thirdStatus == PaymentStatus.PAID.code)
                    if (remitState.fourthStatus != NotFlag.NOT.code && remitState.thirdStatus != PaymentStatus.PAID.code
                    ) {
                        if (remitState.paymentStatus == PaymentStatus.PAID.code && remitState.secondStatus == PaymentStatus.PAID.code) {
                            inputStateThird.photo.set(
                                ResourceCompat.DrawableLoader.load(
                                    activity!!,
                                    R.drawable.check_border_ischecked
                                )
                            )
                        } else {
                            inputStateThird.photo.set(
                                ResourceCompat.DrawableLoader.load(
                                    activity!!,
                                    R.drawable.check_border
                                )
                            )
                        }
                    } else {
                        inputStateThird.photo.set(
                            ResourceCompat.DrawableLoader.load(
                                activity!!,
                                R.drawable.lbl_payment_finished
                            )
                        )
                    }
                    // Same rule as the private branch: an unpaid third row with fourthStatus equal
                    // to the NOT code.
                    inputStateThird.submitted.set(
                        remitState.thirdStatus == PaymentStatus.UNPAID.code
                                && remitState.fourthStatus == NotFlag.NOT.code
                    )
                    mViewModel.selectedItems.add(inputStateThird)
                }
            }
        }
        // Set only after both lists are fully built, so anything observing loading or checking
        // isReady sees complete data.
        mViewModel.loading.value = true
        mViewModel.isReady = true

        // Overwrites the session's processingNumber every time the screen is entered, whichever
        // branch ran.
        AccountInfoCache.instance.session.apply { processingNumber = "" }
    }

    override fun onRefresh() {
        mViewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> {

        })
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that injected fields are set before any
        // base-class code that runs during attach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * 「戻る」ボタンクリックリスナー
     *
     * @param view View
     */
    fun onClickBack(view: View) {
        // 500ミリ秒以内の連続クリックは無視する
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L)
            // Ignores a click that comes within 500 ms of the last accepted one. The timestamp is
            // shared through ClickDebouncer, so a click on another screen that uses it also
            // counts.
            return
        // Updated only for accepted clicks; for example, clicks at 1000, 1300 and 1550 ms accept
        // the first, drop the second (300 ms later) and accept the third (550 ms after the first).
        ClickDebouncer.lastClickTime = System.currentTimeMillis()

        // Logged only for clicks that pass the debounce, before the navigation decision.
        mFireBaseAnalyticsHelper.logItemSelection("MPPPageTransferTotalConfirmMultiFragment",
            "btn_cmn_navi_back_click")

        // Read again from the session rather than from remitState, so any change to the session's
        // payee object since construction is taken into account.
        var payeeInfo = AccountInfoCache.instance.session.mpnPayeeInfo

        // Both conditions must hold to navigate to a chosen screen; otherwise the whole back stack
        // is popped.
        if (payeeInfo.hasNavigationOverride && payeeInfo.navigationMode == InquiryType.NORMAL.code) {
            // Runs the navigation on the main thread in a new scope that is not tied to this
            // fragment's coroutineContext.
            CoroutineScope(Dispatchers.Main).launch {
                val targetScreen = AccountInfoCache.instance.session.readInfo.targetScreen
                // targetScreen picks the destination: the linked-account selection screen, the
                // payment-confirm screen, or the remit top screen when it matches neither code.
                val isKsl = ScanPortalKbn.KSL_ACCOUNT_SELECTION_FRAGMENT.code == targetScreen
                val isUgePaymentConfirm = ScanPortalKbn.UGE_PAYMENT_CONFIRM_FRAGMENT.code == targetScreen
                when {
                    isKsl -> // 連携口座選択画面
                        NavigationHelper.PendingNavigator
                            .forFragment(this@MPPPageTransferTotalConfirmMultiFragment)
                            .navigateWithAction(
                                R.id.kslAccountSelectionFragment,
                                7,
                                null
                            )
                    isUgePaymentConfirm ->
                        NavigationHelper.PendingNavigator
                            .forFragment(this@MPPPageTransferTotalConfirmMultiFragment)
                            .navigateWithAction(
                                R.id.ugePaymentConfirmFragment,
                                7,
                                null
                            )
                    else ->
                        NavigationHelper.PendingNavigator
                            .forFragment(this@MPPPageTransferTotalConfirmMultiFragment)
                            .navigateWithAction(
                                R.id.remitTopMainFragment,
                                7,
                                null
                            )
                }
            }
        } else {
            // Without the navigation override, or with a navigation mode other than NORMAL, every
            // entry on the back stack is popped.
            NavigationHelper.PendingNavigator.forFragment(this).popBackStackAll()
        }
    }

    /**
     * Inflates the layout with no binding component and attaches it to no parent, leaving the
     * container to add the returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mFireBaseAnalyticsHelper.logItemSelection("MPPPageTransferTotalConfirmMultiFragment", "self_init")
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mpp_transfer_total_confirm_multi,
            container,
            false,
            null
        )
        // The cast holds as long as the layout generates MPPPageTransferTotalConfirmMultiBinding;
        // a different binding class would throw ClassCastException here.
        mBinding = binding as MPPPageTransferTotalConfirmMultiBinding
        // mBinding is assigned before the superclass call, so any hook it runs finds the binding
        // already set; its returned view is ignored in favour of the binding's root.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    /**
     * Resets the view model after the base teardown, so a later screen that reads the same view
     * model finds loading off and a blank apiClient.
     */
    override fun onDestroy() {
        super.onDestroy()
        val model = mViewModel
        model.loading.value = false
        // Replaces the object instead of clearing its fields, so anything still holding the old
        // apiClient keeps the old values.
        model.apiClient = InputState()
    }

    /**
     * Logs the screen view and refreshes the shared view handler each time the screen returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        mFireBaseAnalyticsHelper.logScreenView(activity!!, "MPPPageTransferTotalConfirmMultiFragment")
        ViewHandlerHolder.viewHandler.refresh()
        // 端末の戻る操作を「戻る」ボタンと同じ扱いにする
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            // Replaces any callback held by ViewHandlerHolder with one that captures this
            // fragment, so the device back key follows the same debounce and navigation as the
            // Back button.
            override fun onBackPressed() {
                onClickBack(mBinding.root)
            }
        }
    }

    /**
     * Adds three to five summary rows to items, in this order: storage organization number, ahead,
     * the given title with the total amount, the name if one is present, and the payment contents
     * if any are present.
     */
    fun addPaymentDetails(title: String) {
        var notice = Notice()
        notice.title = getString(R.string.remit_image_pay_history_detail_storage_organization_number)
        // Shows only the first five characters; a storageOrgNumber shorter than five characters
        // makes substring throw StringIndexOutOfBoundsException.
        notice.message = remitState.storageOrgNumber.substring(0, 5)
        mViewModel.items.add(notice)

        notice = Notice()
        notice.title = getString(R.string.remit_image_pay_history_detail_ahead)
        // aheadFallback is used only when aheadPrimary is empty, so this row is always added, even
        // if both values are empty.
        notice.setMessage(remitState.aheadPrimary.ifEmpty { remitState.aheadFallback })

        mViewModel.items.add(notice)

        notice = Notice()
        notice.title = title
        // The total amount is shown as stored, with no formatting, unlike the per-row amounts in
        // onEnter.
        notice.setMessage(remitState.totalAmount)
        mViewModel.items.add(notice)

        // The kana name wins when it is not empty; payeeName is used only when the kana name is
        // empty, and the row is left out when both are empty.
        if (remitState.payeeNameKana.length > 0) {
            notice = Notice()
            notice.title = getString(R.string.remit_image_pay_history_detail_name)
            notice.setMessage(remitState.payeeNameKana)
            mViewModel.items.add(notice)
        } else if (remitState.payeeName.length > 0) {
            notice = Notice()
            notice.title = getString(R.string.remit_image_pay_history_detail_name)
            notice.setMessage(remitState.payeeName)
            mViewModel.items.add(notice)
        }

        // Same pattern as the name row: the primary text, else the fallback text, else no row.
        if (remitState.paymentDetailPrimary.length > 0) {
            notice = Notice()
            notice.title = getString(R.string.remit_image_pay_history_detail_payment_contents_detail)
            notice.setMessage(remitState.paymentDetailPrimary)
            mViewModel.items.add(notice)
        } else if (remitState.paymentDetailFallback.length > 0) {
            notice = Notice()
            notice.title = getString(R.string.remit_image_pay_history_detail_payment_contents_detail)
            notice.setMessage(remitState.paymentDetailFallback)
            mViewModel.items.add(notice)
        }
    }

}

/** The customer's name row: kanji, and kana as fallback. */
private val app.bank.info.TransferDetails.payeeName: String get() = customerNameCanat
