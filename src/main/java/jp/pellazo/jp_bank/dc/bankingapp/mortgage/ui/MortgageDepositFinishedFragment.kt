/*
 * Shows the completion screen for a mortgage-related deposit as a title, message, button label and
 * a vertical list of label/value rows. onAttach injects dependencies, onCreateView inflates the
 * binding and starts the icon animation, and onBindViews fetches the view models and binds them.
 * onEnter then reads the "NaviParameter" argument and the cached session, and picks the row set
 * from the session's transition flag. The main view model and the deposit list view model are
 * scoped to the activity, so onDestroy blanks the shared text fields before the next fragment
 * reuses them.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui

import dagger.android.support.AndroidSupportInjection

import app.analytics.AnalyticsTracker
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.BaseFragment
import app.mortgage.databinding.MortgageDepositFinishedBinding
import bundle.BundleArgs
import component.ComponentViewModelFactory
import app.detail.DepositFinishedAdapter
import app.detail.DepositFinishedItem
import coroutine.continuation.ViewModelFactory
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageDepositListParameter
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositFinishedViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositListViewModel
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.bank.info.AccountInfoCache
import app.state2.SharedUiState
import app.text.format.ApiEndpoint as DateFormatType
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

/**
 * 預入完了画面
 */
class MortgageDepositFinishedFragment : BaseFragment() {

    /**
     * Activity-scoped instance assigned in onBindViews; createViewModel and onDestroy read this
     * lateinit field and throw if they run before that assignment.
     */
    lateinit var viewModel: MortgageDepositFinishedViewModel
    val mViewModel: MortgageDepositFinishedViewModel get() = viewModel
    /**
     * Not assigned in this class, so it must be set before onBindViews, where it builds both
     * activity-scoped view models.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var binding: MortgageDepositFinishedBinding
    /**
     * Assigned only in onEnter; onHidden dereferences it, so onHidden must not run before onEnter.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * Used in onCreateView and onResume, so it must already be set when the view is first created.
     */
    lateinit var fireBaseAnalyticsHelper: AnalyticsTracker

    /**
     * Scoped to this fragment rather than the activity, so each fragment instance gets its own
     * copy.
     */
    lateinit var accountComponentViewModel: AccountComponentViewModel
    val mAccountComponentViewModel: AccountComponentViewModel get() = accountComponentViewModel
    lateinit var componentViewModelFactory: ComponentViewModelFactory
    /**
     * Obtained from the activity's provider, so any other fragment in the same activity that asks
     * for this class gets the same instance.
     */
    lateinit var depositListViewModel: MortgageDepositListViewModel
    /**
     * Starts empty and is overwritten with the current time text on every onEnter.
     */
    var exactTime: String = ""

    /**
     * Returns only the account component view model; the screen's main view model is supplied
     * separately through createViewModel.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return listOf(accountComponentViewModel)
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    /**
     * Assumes onCreateView has already inflated the binding, because the first line writes to it.
     */
    override fun onBindViews() {
        binding.fragment = this

        val activity: FragmentActivity = requireActivity()

        // 画面共通のViewModelの初期化
        viewModel =
            ViewModelProviders.of(activity, viewModelFactory).get(MortgageDepositFinishedViewModel::class.java)
        // Uses the same activity scope and factory as the line above, so these two view models
        // outlive this fragment and are shared with its siblings.
        depositListViewModel =
            ViewModelProviders.of(activity, viewModelFactory)
                .get(MortgageDepositListViewModel::class.java)
        accountComponentViewModel =
            ViewModelProviders.of(this, componentViewModelFactory)
                .get(AccountComponentViewModel::class.java)
        // Must come after viewModel is assigned, or the layout would bind to an uninitialized
        // field.
        binding.viewModel = viewModel
    }

    override fun onEnter() {
        //現在時刻を設定
        exactTime = DateUtils.currentDateText(DateFormatType.EXACT_TIME)

        //Naviから遷移してきた場合のデータを設定
        val params =
            BundleArgs.get(
                requireArguments(),
                "NaviParameter",
                MortgageDepositListParameter::class.java
            )!!

        // The `!!` on the bundle lookup above means a missing or mistyped "NaviParameter" argument
        // throws before any field is set; the session is read from the process-wide cache, not
        // from the arguments.
        val session = AccountInfoCache.getInstance().getSession()

        viewModel.message.setValue(session.displayProcessingNumber)
        // The title is the deposit date and time re-rendered with the pattern "yyyy.MM.dd HH:mm",
        // giving year, month, day, hour and minute with zero padding.
        viewModel.title.setValue(
            DateUtils.formatDateTime(
                params.depositDate, params.depositTime, "yyyy.MM.dd HH:mm"
            )
        )
        // Only a step index of exactly 4 shows the deposit-use label; null or any other value, for
        // example 3, falls back to the home-page label.
        val intStepNumber = SharedUiState.stepIndex.value
        if (intStepNumber == null || intStepNumber != 4) {
            viewModel.subtitle.setValue(getString(R.string.jump_home_page_btn))
        } else {
            viewModel.subtitle.setValue(getString(R.string.mortgage_deposit_use_btn))
        }

        //各種リスト設定
        val items: MutableList<DepositFinishedItem> = viewModel.depositList.getValue()!!
        // Clears the view model's own list in place instead of replacing it, so rows from an
        // earlier onEnter never pile up; depositList must already hold a non-null list or the `!!`
        // above throws.
        items.clear()

        // Flag "2" yields ten rows, and flag "3" yields eleven or ten depending on the
        // interim-interest field; any other flag value leaves the list empty.
        if (session.mortgageTransitionOriginalFlag.equals("2")) {
            var item = DepositFinishedItem().apply {
                title.value = getString(R.string.cert_num)
                message.value = params.certificateNumber
            }
            items.add(item)
            item = DepositFinishedItem().apply {
                title.value = getString(R.string.product)
                message.value = params.flatRateRegularSavingsTypeName
            }
            items.add(item)
            item = DepositFinishedItem().apply {
                title.value = getString(R.string.deposit_amount)
                // Any space the formatter emits is stripped, so the number and its currency unit
                // appear joined with no gap.
                message.value = FormatUtils.formatYenWithSpace(
                    params.depositAmount
                ).replace(" ", "")
            }
            items.add(item)
            item = DepositFinishedItem().apply {
                title.value = getString(R.string.interest_rate)
                // The period name is appended in full-width parentheses only when it is present; a
                // null or empty period name shows just the rate with "%".
                if (params.depositPeriodName.isNullOrEmpty()) {
                    message.value = JapaneseTextUtil.concat2(params.applicationRate, "%")
                } else {
                    message.value = JapaneseTextUtil.concat2(params.applicationRate, "%", FormatUtils.wrapInFullWidthParens(params.depositPeriodName!!))
                }
            }
            items.add(item)
            item = DepositFinishedItem().apply {
                title.value = getString(R.string.full_time_management)
                message.value = params.handlingAtMaturity
            }
            items.add(item)
            item = DepositFinishedItem().apply {
                // The deposit date is parsed as yyyy-MM-dd and shown as yyyy年M月d日, so a
                // zero-padded month 03 and day 07 appear as 3 and 7.
                title.value = getString(R.string.lbl_deposit_date)
                message.value =
                    DateUtils.formatParsedDate(
                        params.depositDate,
                        "yyyy-MM-dd",
                        "yyyy年M月d日"
                    )
            }
            items.add(item)

            item = DepositFinishedItem().apply {
                title.value = getString(R.string.start_refund_date)
                // Only this branch appends the ten-year suffix string to the refund start date;
                // the flag "3" branches show the bare date under a different label.
                message.value = JapaneseTextUtil.concat2(
                    DateUtils.formatParsedDate(
                        params.payStartDate,
                        "yyyy-MM-dd",
                        "yyyy年M月d日"
                    ),
                    getString(R.string.full_time_ten_years)
                )
            }
            items.add(item)

            item = DepositFinishedItem().apply {
                title.value = getString(R.string.start_refund_account)
                // The account row joins the total label with the dashed form of the session's
                // selected account id, not a value from the navigation parameters.
                message.value =
                    JapaneseTextUtil.concat2(getString(R.string.mortgage_lbl_total), FormatUtils.formatDashedCode(session.selectedAccountId))
            }
            items.add(item)
            item = DepositFinishedItem().apply {
                title.value = getString(R.string.key_tax_type)
                message.value = params.taxationPartName
            }
            items.add(item)
            item = DepositFinishedItem().apply {
                title.value = getString(R.string.key_auto_pay)
                message.value = params.autoLoanProprietyName
            }
            items.add(item)

        }  else if (session.mortgageTransitionOriginalFlag.equals("3")) {

            // A non-empty interim-interest value adds one extra row, placed between maturity
            // handling and deposit date; a null or empty value takes the else branch.
            if (!params?.handlingOfInterimInterest.isNullOrEmpty()){

                // 利息の取扱いあり
                var item = DepositFinishedItem().apply {
                    title.value = getString(R.string.cert_num)
                    message.value = params.certificateNumber
                }
                items.add(item)
                item = DepositFinishedItem().apply {
                    title.value = getString(R.string.product)
                    message.value = params.flatRateRegularSavingsTypeName
                }
                items.add(item)
                item = DepositFinishedItem().apply {
                    title.value = getString(R.string.deposit_amount)
                    message.value = FormatUtils.formatYenWithSpace(
                        params.depositAmount
                    ).replace(" ", "")
                }
                items.add(item)
                item = DepositFinishedItem().apply {
                    title.value = getString(R.string.interest_rate)
                    // Unlike flag "2", this branch never appends the deposit period name, even
                    // when one is present.
                    message.value = JapaneseTextUtil.concat2(params.applicationRate, "%")
                }
                items.add(item)
                item = DepositFinishedItem().apply {
                    title.value = getString(R.string.full_time_management)
                    message.value = params.handlingAtMaturity
                }
                items.add(item)

                item = DepositFinishedItem().apply {
                    title.value = getString(R.string.key_handling_of_interim_interest)
                    message.value = params.handlingOfInterimInterest
                }
                items.add(item)

                item = DepositFinishedItem().apply {
                    title.value = getString(R.string.lbl_deposit_date)
                    message.value =
                        DateUtils.formatParsedDate(
                            params.depositDate,
                            "yyyy-MM-dd",
                            "yyyy年M月d日"
                        )
                }
                items.add(item)
                item = DepositFinishedItem().apply {
                    // Uses the refund_date label with no suffix, whereas flag "2" uses the refund
                    // start label plus the ten-year text.
                    title.value = getString(R.string.refund_date)
                    message.value = DateUtils.formatParsedDate(
                        params.payStartDate,
                        "yyyy-MM-dd",
                        "yyyy年M月d日"
                    )
                }
                items.add(item)
                item = DepositFinishedItem().apply {
                    title.value = getString(R.string.start_refund_account)
                    message.value =
                        JapaneseTextUtil.concat2(getString(R.string.mortgage_lbl_total), FormatUtils.formatDashedCode(session.selectedAccountId))
                }
                items.add(item)
                item = DepositFinishedItem().apply {
                    title.value = getString(R.string.key_tax_type)
                    message.value = params.taxationPartName
                }
                items.add(item)
                item = DepositFinishedItem().apply {
                    title.value = getString(R.string.key_auto_pay)
                    message.value = params.autoLoanProprietyName
                }
                items.add(item)

            } else {
                // 利息の取扱いなし
                var item = DepositFinishedItem().apply {
                    // Same rows and order as the branch above, minus the interim-interest row,
                    // giving ten rows in total.
                    title.value = getString(R.string.cert_num)
                    message.value = params.certificateNumber
                }
                items.add(item)
                item = DepositFinishedItem().apply {
                    title.value = getString(R.string.product)
                    message.value = params.flatRateRegularSavingsTypeName
                }
                items.add(item)
                item = DepositFinishedItem().apply {
                    title.value = getString(R.string.deposit_amount)
                    message.value = FormatUtils.formatYenWithSpace(
                        params.depositAmount
                    ).replace(" ", "")
                }
                items.add(item)
                item = DepositFinishedItem().apply {
                    title.value = getString(R.string.interest_rate)
                    message.value = JapaneseTextUtil.concat2(params.applicationRate, "%")
                }
                items.add(item)
                item = DepositFinishedItem().apply {
                    title.value = getString(R.string.full_time_management)
                    message.value = params.handlingAtMaturity
                }
                items.add(item)
                item = DepositFinishedItem().apply {
                    title.value = getString(R.string.lbl_deposit_date)
                    message.value =
                        DateUtils.formatParsedDate(
                            params.depositDate,
                            "yyyy-MM-dd",
                            "yyyy年M月d日"
                        )
                }
                items.add(item)

                item = DepositFinishedItem().apply {
                    title.value = getString(R.string.refund_date)
                    message.value = DateUtils.formatParsedDate(
                        params.payStartDate,
                        "yyyy-MM-dd",
                        "yyyy年M月d日"
                    )
                }
                items.add(item)

                item = DepositFinishedItem().apply {
                    title.value = getString(R.string.start_refund_account)
                    message.value =
                        JapaneseTextUtil.concat2(getString(R.string.mortgage_lbl_total), FormatUtils.formatDashedCode(session.selectedAccountId))
                }
                items.add(item)
                item = DepositFinishedItem().apply {
                    title.value = getString(R.string.key_tax_type)
                    message.value = params.taxationPartName
                }
                items.add(item)
                item = DepositFinishedItem().apply {
                    title.value = getString(R.string.key_auto_pay)
                    message.value = params.autoLoanProprietyName
                }
                items.add(item)
            }
        }

        // Stores the same list instance that was just filled, which re-notifies observers even
        // though the object has not changed.
        viewModel.depositList.setValue(items)

        recyclerView = binding.detailList
        // A new adapter is built on every onEnter around the view model's list instance, so later
        // in-place edits to that list show up after a data-set notification.
        recyclerView.adapter = DepositFinishedAdapter(viewModel.depositList.value!!, this)
        // The LinearLayoutManager default is a vertical list, one row per entry.
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields exist before any base-class
        // code that follows could touch them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Fires on every view creation, including when the view is rebuilt after the fragment
        // returns from the back stack.
        Popinfo.trackEvent(context, "mortgageDepositFinish.display", null)

        fireBaseAnalyticsHelper.logItemSelection("MortgageDepositFinishedFragment","self_init")
        // With attachToParent false, the inflated root is not added to the container here; it is
        // returned below for the framework to attach.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mortgage_deposit_finished,
            container,
            false,
            null
        )

        // The cast throws ClassCastException if the layout gives this view any other kind of
        // background; the animation starts as soon as the view is inflated.
        val anim = binding.toggleIcon.background as AnimationDrawable
        anim.start()

        // The base implementation is called only for its side effects; its return value is
        // discarded in favour of the binding's root.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroy() {
        // These fields sit on the activity-scoped view model, so they are reset here to stop a
        // later instance of this screen briefly showing stale text before its own onEnter runs.
        viewModel.loaded.setValue(false)
        viewModel.message.setValue("")
        viewModel.title.setValue("")
        viewModel.subtitle.setValue("")
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val context: androidx.fragment.app.FragmentActivity = requireActivity()
        // Logs a screen view on every resume, not only on first display.
        fireBaseAnalyticsHelper.logFragmentScreenView(context,"MortgageDepositFinishedFragment")

        //Naviに戻るの制御
        ViewHandlerHolder.backPressCallback = FragmentCallback()
    }

    override fun onHidden() {
        // Refreshes all rows of the existing adapter; this throws if recyclerView was never
        // assigned by onEnter.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Holds no state, and its back-press handler does nothing, so a fresh instance per resume
     * behaves the same as a shared one.
     */
    internal class FragmentCallback : BackPressCallback {
        override fun onBackPressed() {
            // 現状遷移なし
        }
    }

    companion object {
        const val initialPosition = 0
    }
}
