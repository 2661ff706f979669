/*
 * Builds the completion screen shown after a payback. On entry it reads the navigation parameter
 * and the cached session, then fills the view model's title, amount and button texts. It also
 * rebuilds two lists of label/value rows that feed two RecyclerViews. onCreateView inflates the
 * binding, and onBindViews fetches the activity-scoped view model; onEnter reads both, so both
 * must already be set when it runs. The detail list always gets eight rows, while the summary rows
 * depend on the product name and on whether interim-interest handling is present. onHidden,
 * onDestroy and onResume adjust shared view-model flags and the global back-press callback.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui

import app.bank.info.AccountInfoCache
import app.analytics.AnalyticsTracker
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.a0_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import bundle.BundleArgs
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.mortgage.databinding.MortgagePaybackFinishBinding
import debounce.ClickDebouncer
import app.detail.PaybackFinishAdapter
import app.detail.PaybackFinishAdapter2
import app.detail.PaybackItem
import coroutine.continuation.ViewModelFactory
import app.text.format.ApiEndpoint as TimeFormat
import app.text.format.JapaneseTextUtil.concat2
import app.text.format.FormatUtils.formatDashedCode
import app.text.format.DateUtils.formatDateTime
import app.text.format.DateUtils.currentDateText as formatNow
import app.text.format.DateUtils.formatParsedDate
import app.text.format.formatYenWithSpace
import app.text.format.wrapInFullWidthParens
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgagePaybackInfoParameter
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgagePaybackFinishViewModel
import app.dispatch3.LiveDataObserver
import app.state2.SharedUiState

/**
 * Fragment for the payback-finish screen, injected by Dagger in onAttach; the base class drives
 * the onBindViews, onEnter, onRefresh and onHidden hooks.
 */
class MortgagePaybackFinishFragment : BaseFragment() {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    /**
     * Assigned in onCreateView and read afterwards by onBindViews and onEnter, so it must be
     * inflated before either runs.
     */
    lateinit var binding: MortgagePaybackFinishBinding
    /**
     * Assigned only in onEnter; onHidden dereferences it, so onHidden running before onEnter
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var contentRecyclerView: RecyclerView
    /**
     * Holds the summary list view (binding.summaryListView), not the detail list, despite the
     * field name; it is also assigned only in onEnter.
     */
    lateinit var detailRecyclerView: RecyclerView
    val mContentRecyclerView: RecyclerView get() = contentRecyclerView
    val mDetailRecyclerView: RecyclerView get() = detailRecyclerView
    /**
     * Empty until onEnter stamps it with the current time in the EXACT_TIME format.
     */
    var currentTime = ""

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Set in onBindViews; createViewModel, onEnter, onRefresh, onHidden and onDestroy all read it,
     * so each throws if onBindViews has not run.
     */
    lateinit var viewModel: MortgagePaybackFinishViewModel
    val mViewModel: MortgagePaybackFinishViewModel get() = viewModel

    /**
     * Hands the base class the same activity-scoped instance that onBindViews obtained.
     */
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getDelayMillis(): Long =
        10

    override fun onBindViews() {
        binding.fragment = this
        // Scoping to the activity means this view model is shared with any other fragment of the
        // same activity and outlives this fragment; activity!! throws if the fragment is detached.
        viewModel = ViewModelProviders.of(activity!!, viewModelFactory)
            .get(MortgagePaybackFinishViewModel::class.java)
        binding.viewModel = viewModel
    }

    override fun onEnter() {
        currentTime = formatNow(TimeFormat.EXACT_TIME)
        // The !! throws a NullPointerException if the "NaviParameter" argument is missing or
        // cannot be read as a MortgagePaybackInfoParameter.
        val param = BundleArgs.get(
            requireArguments(),
            "NaviParameter",
            MortgagePaybackInfoParameter::class.java
        )!!
        val runningInfo = AccountInfoCache.instance.session

        viewModel.titleText.value = runningInfo.displayProcessingNumber
        // Passes param.memo and param.name together with a dotted date-time pattern to
        // formatDateTime and shows the result as the amount text.
        viewModel.amountText.value = formatDateTime(param.memo, param.name, "yyyy.MM.dd HH:mm")
        val step = SharedUiState.stepIndex.value
        // A step value of exactly 4 selects the deposit-use button label; null or any other value
        // falls back to the home-page label.
        if (step != null && step == 4) {
            viewModel.dateText.value = getString(R.string.mortgage_deposit_use_btn)
        } else {
            viewModel.dateText.value = getString(R.string.jump_home_page_btn)
        }

        val mortgage = runningInfo.mortgageInfo
        // The cast requires the view model to already hold a mutable list; a null or read-only
        // value fails here, and the lists are reused in place rather than replaced.
        val detailItems =
            viewModel.detailItems.value as MutableList<PaybackItem>
        // Clearing first keeps re-entry from appending a second set of rows to the same list
        // instance.
        detailItems.clear()
        val summaryItems =
            viewModel.summaryItems.value as MutableList<PaybackItem>
        summaryItems.clear()

        var item = PaybackItem().apply {
            key = getString(R.string.refund_date)
            // Reformats a yyyy-MM-dd string into year/month/day form without leading zeros; the !!
            // throws if formatParsedDate returns null for unparseable input.
            message = formatParsedDate(param.memo, "yyyy-MM-dd", "yyyy年M月d日")!!
        }
        detailItems.add(item)
        item = PaybackItem().apply {
            key = getString(R.string.pay_back_interest_ratio)
            message = concat2(param.status, "%")
        }
        detailItems.add(item)
        item = PaybackItem().apply {
            key = getString(R.string.key_payback_input_amount)
            // formatYenWithSpace output has every space stripped, so the row shows the amount and
            // unit run together.
            message = formatYenWithSpace(param.paybackAmount).replace(" ", "")
        }
        detailItems.add(item)
        item = PaybackItem().apply {
            key = getString(R.string.key_payback_interest_amount)
            // The interest-amount row takes its value from param.paybackPeriod, and the next row
            // takes the tax amount from param.paybackDate.
            message = formatYenWithSpace(param.paybackPeriod).replace(" ", "")
        }
        detailItems.add(item)
        item = PaybackItem().apply {
            key = getString(R.string.key_payback_tax_amount)
            message = formatYenWithSpace(param.paybackDate).replace(" ", "")
        }
        detailItems.add(item)
        item = PaybackItem().apply {
            key = getString(R.string.key_auto_pay_amount)
            // A null principal gives an empty message rather than skipping the row, so the detail
            // list always ends up with exactly eight rows.
            val principal = param.principal
            message = if (principal == null) {
                ""
            } else {
                formatYenWithSpace(principal).replace(" ", "")
            }
        }
        detailItems.add(item)
        item = PaybackItem().apply {
            key = getString(R.string.key_auto_pay_interest_amount)
            val interest = param.interest
            message =
                if (interest == null) "" else formatYenWithSpace(interest).replace(" ", "")
        }
        detailItems.add(item)
        item = PaybackItem().apply {
            key = getString(R.string.key_auto_refund_amount)
            val penalty = param.penalty
            message =
                if (penalty == null) "" else formatYenWithSpace(penalty).replace(" ", "")
        }
        detailItems.add(item)

        // Summary rows start with the account row: the total label joined with the selected
        // account id passed through formatDashedCode.
        var sumItem = PaybackItem().apply {
            key = getString(R.string.start_refund_account)
            message =
                concat2(
                    getString(R.string.mortgage_lbl_total),
                    formatDashedCode(runningInfo.selectedAccountId)
                )
            kind = 1
        }
        summaryItems.add(sumItem)
        sumItem = PaybackItem().apply {
            key = getString(R.string.cert_num)
            message = mortgage.certificateNumber
            kind = 1
        }
        summaryItems.add(sumItem)
        sumItem = PaybackItem().apply {
            key = getString(R.string.product)
            message = mortgage.productName
            kind = 0
        }
        summaryItems.add(sumItem)
        // A blank item is created here and filled in place by whichever branch runs below, so the
        // interest-rate row is always the fourth summary row.
        sumItem = PaybackItem()

        // Built once and added in every branch immediately after the interest-rate row.
        val taxItem = PaybackItem().apply {
            key = getString(R.string.key_tax_type)
            kind = 0
            if (mortgage.hasTax) {
                message = getString(R.string.tax)
            } else {
                message = getString(R.string.no_tax)
            }
        }

        // The branch depends on the product name matching the localized string exactly, so a
        // differing resource text sends fixed-amount products down the other path.
        if (mortgage.productName == getString(R.string.fixed_amount_savings)) {
            sumItem.apply {
                key = getString(R.string.interest_rate)
                val period = mortgage.depositPeriodName
                // A non-empty period name is appended after the rate and percent sign, wrapped by
                // wrapInFullWidthParens; a null or empty one leaves just rate plus percent.
                if (period != null && period.isNotEmpty()) {
                    message = concat2(
                        mortgage.interestRate, "%", wrapInFullWidthParens(mortgage.depositPeriodName!!)
                    )
                } else {
                    message = concat2(mortgage.interestRate, "%")
                }
                kind = 1
            }
            summaryItems.add(sumItem)
            summaryItems.add(taxItem)

            sumItem = PaybackItem().apply {
                key = getString(R.string.lbl_deposit_date)
                kind = 1
                // As in the detail rows, the !! throws if the deposit date cannot be parsed.
                message = formatParsedDate(
                    mortgage.depositDate,
                    "yyyy-MM-dd", "yyyy年M月d日"
                )!!
            }
            summaryItems.add(sumItem)
            sumItem = PaybackItem().apply {
                key = getString(R.string.deposit_amount)
                message = formatYenWithSpace(mortgage.depositAmount).replace(" ", "")
                kind = 1
            }
            summaryItems.add(sumItem)
            sumItem = PaybackItem().apply {
                key = getString(R.string.full_time_management)
                message = mortgage.handlingAtMaturity
                kind = 0
            }
            summaryItems.add(sumItem)
            sumItem = PaybackItem().apply {
                key = getString(R.string.key_auto_pay)
                kind = 0
                if (mortgage.automaticLoan) {
                    message = getString(R.string.value_auto_pay)
                } else {
                    message = getString(R.string.value_auto_pay_other)
                }
            }
            summaryItems.add(sumItem)
            sumItem = PaybackItem().apply {
                key = getString(R.string.start_refund_date)
                kind = 1
                // Unlike the other date rows there is no !!, so the formatParsedDate result goes
                // to concat2 even if it is null, followed by a fixed suffix string.
                message = concat2(
                    formatParsedDate(mortgage.maturityDate, "yyyy-MM-dd", "yyyy年M月d日"),
                    getString(R.string.full_time_ten_years)
                )
            }
            summaryItems.add(sumItem)
        } else {
            val interimInterest = mortgage.handlingOfInterimInterest
            // A null or empty interim-interest value selects the branch without the
            // interim-interest row; otherwise the else branch adds that row between the
            // maturity-handling and automatic-loan rows.
            if (interimInterest == null || interimInterest.isEmpty()) {
                sumItem.apply {
                    kind = 1
                    key = getString(R.string.interest_rate)
                    message = concat2(mortgage.interestRate, "%")
                }
                summaryItems.add(sumItem)
                summaryItems.add(taxItem)

                sumItem = PaybackItem().apply {
                    kind = 1
                    key = getString(R.string.first_deposit_date_time)
                    // When an original deposit date exists, the row shows the current deposit date
                    // followed by the original one inside full-width parentheses.
                    if (mortgage.originalDepositDate == null) {
                        message = formatParsedDate(
                            mortgage.depositDate,
                            "yyyy-MM-dd", "yyyy年M月d日"
                        )!!
                    } else {
                        message = concat2(
                            formatParsedDate(mortgage.depositDate, "yyyy-MM-dd", "yyyy年M月d日"),
                            "（",
                            formatParsedDate(mortgage.originalDepositDate, "yyyy-MM-dd", "yyyy年M月d日"),
                            "）"
                        )
                    }
                }
                summaryItems.add(sumItem)
                sumItem = PaybackItem().apply {
                    kind = 1
                    key = getString(R.string.first_deposit_amount)
                    val originalAmount = mortgage.originalDepositAmount
                    // With an original amount present, both amounts are concatenated before spaces
                    // are stripped, so the spaces inside both formatted values are removed too.
                    if (originalAmount == null) {
                        message = formatYenWithSpace(mortgage.depositAmount).replace(" ", "")
                    } else {
                        message = concat2(
                            formatYenWithSpace(mortgage.depositAmount), "（",
                            formatYenWithSpace(mortgage.originalDepositAmount!!), "）"
                        ).replace(" ", "")
                    }
                }
                summaryItems.add(sumItem)
                sumItem = PaybackItem().apply {
                    key = getString(R.string.full_time_management)
                    message = mortgage.handlingAtMaturity
                    kind = 0
                }
                summaryItems.add(sumItem)
                sumItem = PaybackItem().apply {
                    kind = 0
                    key = getString(R.string.key_auto_pay)
                    if (mortgage.automaticLoan) {
                        message = getString(R.string.value_auto_pay)
                    } else {
                        message = getString(R.string.value_auto_pay_other)
                    }
                }
                summaryItems.add(sumItem)
                sumItem = PaybackItem().apply {
                    kind = 1
                    key = getString(R.string.refund_date)
                    message = formatParsedDate(
                        mortgage.maturityDate,
                        "yyyy-MM-dd", "yyyy年M月d日"
                    )!!
                }
                summaryItems.add(sumItem)
            } else {
                // Same rows as the branch above, in the same order, plus the interim-interest row;
                // only the order of property assignments differs.
                sumItem.apply {
                    key = getString(R.string.interest_rate)
                    kind = 1
                    message = concat2(mortgage.interestRate, "%")
                }
                summaryItems.add(sumItem)
                summaryItems.add(taxItem)

                sumItem = PaybackItem().apply {
                    key = getString(R.string.first_deposit_date_time)
                    if (mortgage.originalDepositDate == null) {
                        message = formatParsedDate(
                            mortgage.depositDate,
                            "yyyy-MM-dd", "yyyy年M月d日"
                        )!!
                    } else {
                        message = concat2(
                            formatParsedDate(mortgage.depositDate, "yyyy-MM-dd", "yyyy年M月d日"),
                            "（",
                            formatParsedDate(mortgage.originalDepositDate, "yyyy-MM-dd", "yyyy年M月d日"),
                            "）"
                        )
                    }
                    kind = 1
                }
                summaryItems.add(sumItem)
                sumItem = PaybackItem().apply {
                    key = getString(R.string.first_deposit_amount)
                    val originalAmount = mortgage.originalDepositAmount
                    if (originalAmount == null) {
                        message = formatYenWithSpace(mortgage.depositAmount).replace(" ", "")
                    } else {
                        message = concat2(
                            formatYenWithSpace(mortgage.depositAmount), "（",
                            formatYenWithSpace(mortgage.originalDepositAmount!!), "）"
                        ).replace(" ", "")
                    }
                    kind = 1
                }
                summaryItems.add(sumItem)
                sumItem = PaybackItem().apply {
                    key = getString(R.string.full_time_management)
                    message = mortgage.handlingAtMaturity
                    kind = 0
                }
                summaryItems.add(sumItem)
                sumItem = PaybackItem().apply {
                    // Shows the raw interimInterest text, which the branch condition guarantees is
                    // non-empty.
                    key = getString(R.string.key_handling_of_interim_interest)
                    message = interimInterest
                    kind = 0
                }
                summaryItems.add(sumItem)
                sumItem = PaybackItem().apply {
                    key = getString(R.string.key_auto_pay)
                    kind = 0
                    if (mortgage.automaticLoan) {
                        message = getString(R.string.value_auto_pay)
                    } else {
                        message = getString(R.string.value_auto_pay_other)
                    }
                }
                summaryItems.add(sumItem)
                sumItem = PaybackItem().apply {
                    kind = 1
                    key = getString(R.string.refund_date)
                    message = formatParsedDate(
                        mortgage.maturityDate,
                        "yyyy-MM-dd", "yyyy年M月d日"
                    )!!
                }
                summaryItems.add(sumItem)
            }
        }

        // Reassigns the same list instances so LiveData observers are notified of the rebuilt
        // contents.
        viewModel.detailItems.value = detailItems
        viewModel.summaryItems.value = summaryItems
        contentRecyclerView = binding.listView
        detailRecyclerView = binding.summaryListView
        // Both adapters receive the very lists the view model holds, so later in-place changes
        // appear once notifyDataSetChanged is called, as onHidden does.
        contentRecyclerView.adapter =
            PaybackFinishAdapter(viewModel.detailItems.value!!, this)
        detailRecyclerView.adapter =
            PaybackFinishAdapter2(viewModel.summaryItems.value!!, this)
        // Each list gets its own LinearLayoutManager, because a layout manager cannot be shared
        // between RecyclerViews.
        contentRecyclerView.layoutManager = LinearLayoutManager(context)
        detailRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onRefresh() {
        // Uses viewLifecycleOwner so the observer is dropped when the view is destroyed, while the
        // view model lives on with the activity.
        viewModel.isLoading16.observe(
            viewLifecycleOwner,
            LiveDataObserver(this, 13)
        )
    }

    override fun onAttach(context: Context) {
        // Injection must precede super.onAttach so analyticsHelper and viewModelFactory are set
        // before any later lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Handles the back button: accepted clicks run any pending navigation held by
     * NavigationHelper.PendingNavigator.
     */
    fun onClickBack(view: View) {
        // Ignore clicks that come within 500 ms of the last accepted one.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
        // lastClickTime lives in ClickDebouncer, so any other screen sharing that timestamp can
        // also suppress this click within the 500 ms window.
        ClickDebouncer.lastClickTime = System.currentTimeMillis()
        NavigationHelper.PendingNavigator.executePending()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Records a Popinfo display event and an analytics selection each time the view is
        // created, not only the first time.
        Popinfo.trackEvent(context, "mortgageRefundFinish.display", null)
        analyticsHelper.logItemSelection(
            "MortgagePaybackFinishFragment",
            "self_init"
        )
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_mortgage_payback_finish, container, false, null
        )
        val closeIcon = binding.closeIcon
        // The cast throws ClassCastException if the close icon's background is not an
        // AnimationDrawable.
        val animation = closeIcon.background as AnimationDrawable
        animation.start()
        // The base implementation is called only for its side effects; its return value is ignored
        // in favor of the binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Because the view model is activity-scoped, these flags persist past this fragment, so they
     * are reset here for whatever screen uses it next.
     */
    override fun onDestroy() {
        a0_2.i(viewModel.paybackItems)
        viewModel.isLoading16.value = false
        viewModel.isEnabled.set(false)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // activity!! throws if resume happens while detached; the screen-view log uses the
        // fragment's class name string as the screen name.
        analyticsHelper.logFragmentScreenView(
            activity!!
            , "MortgagePaybackFinishFragment"
        )
        // Overwrites the global callback on every resume, so the back key does nothing while this
        // screen is in front.
        ViewHandlerHolder.backPressCallback = PaybackFinishListener()
    }

    /**
     * Marks loading as true and redraws both lists from their current contents; both RecyclerViews
     * must already be set by onEnter.
     */
    override fun onHidden() {
        viewModel.isLoading16.value = true
        contentRecyclerView.adapter?.notifyDataSetChanged()
        detailRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Stateless callback that onResume installs into ViewHandlerHolder.
     */
    class PaybackFinishListener : BackPressCallback {
        // Intentionally does nothing on this screen.
        override fun onBackPressed() {}
    }
}
