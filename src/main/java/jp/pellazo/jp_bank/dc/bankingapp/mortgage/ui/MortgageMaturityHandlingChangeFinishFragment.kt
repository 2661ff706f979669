/*
 * Shows the completion screen of a mortgage maturity-handling change. onEnter writes the session's
 * display processing number, the formatted change date and time, and a button label into the
 * activity-scoped view model. It then rebuilds the same detail rows as the confirmation screen
 * into the view model's itemList and binds them to a RecyclerView. The button label depends on the
 * shared SharedUiState step index. The hardware back key does nothing here, while onClickBack
 * unwinds the whole back stack, and onDestroy empties the view model's texts because that view
 * model outlives this fragment.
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
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.bank.info.AccountInfoCache
import bundle.BundleArgs
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.mortgage.databinding.MortgageMaturityHandlingChangeFinishBinding
import debounce.ClickDebouncer
import app.detail.MaturityChangeRow
import app.detail.MaturityHandlingChangeFinishAdapter
import coroutine.continuation.ViewModelFactory
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageDepositListParameter
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageMaturityHandlingChangeFinishViewModel
import app.state2.SharedUiState

class MortgageMaturityHandlingChangeFinishFragment : BaseFragment() {

    lateinit var viewModel: MortgageMaturityHandlingChangeFinishViewModel
    lateinit var binding: MortgageMaturityHandlingChangeFinishBinding
    lateinit var recyclerView: RecyclerView
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    override fun onBindViews() {
        binding.fragment = this
        // Activity scope shares this view model with other fragments and keeps its values after
        // this fragment is gone, which is why onDestroy resets them.
        viewModel = ViewModelProviders.of(
            activity!!,
            viewModelFactory
        ).get(MortgageMaturityHandlingChangeFinishViewModel::class.java)

        binding.apply {
            viewModel = this@MortgageMaturityHandlingChangeFinishFragment.viewModel
        }
    }

    override fun getDelayMillis(): Long {
        return 10
    }

    override fun onEnter() {
        // The !! turns a missing "NaviParameter" argument into a crash; here it is read as
        // MortgageDepositListParameter, which carries the change date and time.
        val parameter = BundleArgs.getParcelable(
            requireArguments(),
            "NaviParameter",
            MortgageDepositListParameter::class.java
        )!!

        val setInfo = AccountInfoCache.instance.session

        viewModel.headerText.value = setInfo.displayProcessingNumber
        // Combines the change date and time into one string in the "yyyy.MM.dd HH:mm" pattern,
        // e.g. "2024.04.01 09:30", which is stored in amountText.
        viewModel.amountText.value = DateUtils.formatDateTime(
            parameter.changeDate,
            parameter.changeTime, "yyyy.MM.dd HH:mm"
        )

        val stepIndex = SharedUiState.stepIndex.value

        // Only a step index of exactly 4 selects the deposit-use label; a null or any other value
        // falls back to the home-page label.
        if (stepIndex != null && stepIndex == 4) {
            viewModel.dateText.value = getString(R.string.mortgage_deposit_use_btn)
        } else {
            viewModel.dateText.value = getString(R.string.jump_home_page_btn)
        }
        viewModel.apply {
            val list = itemList.value!!
            // The shared list is cleared before filling, so repeated entries do not stack
            // duplicate rows.
            list.apply {
                clear()
                add(MaturityChangeRow().apply {
                    title = getString(R.string.deposit_amount)
                    summary = FormatUtils.formatYenWithSpace(
                        setInfo.mortgageInfo.depositAmount
                    )
                    viewType = 2
                })
                add(MaturityChangeRow().apply {
                    title = getString(R.string.interest_rate)
                    summary = JapaneseTextUtil.concat(
                        setInfo.mortgageInfo.interestRate,
                        "%"
                    )
                    viewType = 2
                })
                add(MaturityChangeRow().apply {
                    title = getString(R.string.lbl_deposit_date)
                    summary = DateUtils.formatParsedDate(
                        setInfo.mortgageInfo.depositDate,
                        "yyyy-MM-dd",
                        "yyyy年M月d日"
                    )!!
                    keyText = getString(R.string.first_deposit_date)
                    // Empty when no original deposit date exists; otherwise the reformatted date
                    // in parentheses, e.g. "(2020年4月1日)".
                    messageText =
                        if (setInfo.mortgageInfo.originalDepositDate.isNullOrBlank()) "" else JapaneseTextUtil.concat(
                            "(",
                            DateUtils.formatParsedDate(
                                setInfo.mortgageInfo.originalDepositDate,
                                "yyyy-MM-dd",
                                "yyyy年M月d日"
                            ),
                            ")"
                        )
                    viewType = 0
                })
                add(MaturityChangeRow().apply {
                    title = getString(R.string.refund_date)
                    summary = DateUtils.formatParsedDate(
                        setInfo.mortgageInfo.maturityDate,
                        "yyyy-MM-dd",
                        "yyyy年M月d日"
                    )!!
                    viewType = 1
                })
                add(MaturityChangeRow().apply {
                    title = getString(R.string.cert_num)
                    summary = setInfo.mortgageInfo.certificateNumber
                    viewType = 2
                })
                add(MaturityChangeRow().apply {
                    title = getString(R.string.product)
                    summary = setInfo.mortgageInfo.productName
                    viewType = 1
                })
                add(MaturityChangeRow().apply {
                    title = getString(R.string.full_time_management)
                    summary = parameter.handlingAtMaturity
                    viewType = 1
                })
                // Added only for a non-blank interim-interest choice, giving 9 rows with it and 8
                // without.
                if (!parameter.handlingOfInterimInterest.isNullOrBlank()) {
                    add(MaturityChangeRow().apply {
                        title = getString(R.string.key_handling_of_interim_interest)
                        summary = parameter.handlingOfInterimInterest!!
                        viewType = 1
                    })
                }
                add(MaturityChangeRow().apply {
                    title = getString(R.string.key_tax_type)
                    if (setInfo.mortgageInfo.hasTax) {
                        summary = getString(R.string.tax)
                    } else {
                        summary = getString(R.string.no_tax)
                    }
                    viewType = 1
                })
            }
            // Reassigning the same list instance still sets the LiveData value, notifying
            // observers of the rebuilt rows.
            itemList.value = list

            recyclerView = binding.detailList
            // The adapter shares the view model's list, so onHidden can redraw it with
            // notifyDataSetChanged.
            recyclerView.adapter =
                MaturityHandlingChangeFinishAdapter(
                    itemList.value!!,
                    this@MortgageMaturityHandlingChangeFinishFragment
                )
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
    }
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onHidden() {
        recyclerView.adapter?.notifyDataSetChanged()
    }


    fun onClickBack(view: View) {
        // Ignore clicks that follow the previous one within 500 ms
        val isDoubleClick: Boolean
        // Uses the shared ClickDebouncer timestamp, so clicks anywhere in the app within 500 ms of
        // the last accepted one are dropped.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDoubleClick = false
        } else {
            isDoubleClick = true
        }
        if (isDoubleClick) return
        // Unlike the confirmation screen, there is no executed-state check here; back always
        // clears the whole stack.
        NavigationHelper.forFragment(this).popBackStackAll()
    }


    override fun onDestroy() {
        viewModel.apply {
            androidx.activity.a0_2.i(itemList)
            // The texts are emptied so the activity-scoped view model does not show this change's
            // values when the screen is next built.
            headerText.value = ""
            amountText.value = ""
            dateText.value = ""
        }
        super.onDestroy()
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Popinfo.trackEvent(context, "mortgageChangeFinish.display", null)
        analyticsHelper.logItemSelection(
            fragmentName = "MortgageMaturityHandlingChangeFinishFragment",
            buttonName = "self_init"
        )
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_mortgage_maturity_handling_change_finish, container, false, null)
        // The cast throws if the arrow icon's background in the layout is not an
        // AnimationDrawable.
        val spinImageView = binding.arrowIcon
        (spinImageView.background as AnimationDrawable).start()
        // binding is assigned before super.onCreateView because onBindViews and onEnter read this
        // lateinit.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logFragmentScreenView(
            activity = activity!!,
            fragmentName = "MortgageMaturityHandlingChangeFinishFragment"
        )
        // Replaces the previous screen's hook, so hardware back no longer reaches the confirmation
        // screen's onClickBack.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                // Back press does nothing on the finish screen
            }
        }
    }

}
