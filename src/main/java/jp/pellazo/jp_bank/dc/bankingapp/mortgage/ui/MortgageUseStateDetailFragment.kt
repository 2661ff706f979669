/*
 * Shows the result of a mortgage operation as a list of labelled rows, built in onEnter from the
 * navigation argument. The argument's useType picks the header text and the rows. "1" adds six
 * rows, including the refund amount and date. "2" adds five rows, plus an interim-interest row
 * only when interimInterestHandling is non-empty. "3" adds five rows ending with the deposit
 * amount. Any other useType leaves the header unset and the list empty. The on-screen back button
 * and the system back key both go through onClickBack, which debounces and then pops the back
 * stack through NavigationHelper.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui

import app.detail.UseStateAdapter
import app.detail.UseStateItem
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import handler.BackPressCallback
import handler.ViewHandlerHolder
import bundle.BundleArgs
import app.bank.info.AccountInfoCache
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.mortgage.databinding.UseStateDetailBinding
import debounce.ClickDebouncer
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageDepositListParameter
import app.text.format.DateUtils
import app.text.format.FormatUtils

class MortgageUseStateDetailFragment : BaseFragment() {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    private lateinit var binding: UseStateDetailBinding
    private lateinit var recyclerView: RecyclerView

    override fun getDelayMillis(): Long {
        return 10
    }

    /**
     * Uses binding, which must already have been inflated by onCreateView.
     */
    override fun onBindViews() {
        // フラグメントをセットする
        binding.fragment = this
    }

    /**
     * Reads the MortgageDepositListParameter stored under "NaviParameter"; the !! makes a missing
     * argument throw.
     */
    override fun onEnter() {

        //Navi引数取得
        val param = BundleArgs.get(
            requireArguments(),
            "NaviParameter",
            MortgageDepositListParameter::class.java
        )!!

        val processNumber = param.processNumber

        binding.processNumberText.text = processNumber
        // Date and time are joined in the yyyy.MM.dd HH:mm pattern; a null result from
        // formatDateTime throws at the !!.
        binding.processDateTimeText.text = DateUtils.formatDateTime(
            param.processDate, param.processTime,
            "yyyy.MM.dd HH:mm"
        )!!

        // Rows are added in display order, and each row's kind of 0 or 1 is passed along to
        // UseStateAdapter. The same label can carry a different kind across cases: the account row
        // is 1 under "1" and "2" but 0 under "3".
        val items = ArrayList<UseStateItem>()
        when (param.useType) {
            "1" -> {
                binding.contentText.text = getString(R.string.start_refund_message)

                run {
                    val item = UseStateItem()
                    item.key = getString(R.string.attention_message)
                    item.message = getString(R.string.attention_establish)
                    item.kind = 0
                    items.add(item)
                }
                run {
                    val item = UseStateItem()
                    item.key = getString(R.string.start_refund_account)
                    // The account shown is the session's selected account from AccountInfoCache,
                    // not a value from the argument.
                    item.message =
                        FormatUtils.formatDashedCode(
                            AccountInfoCache.instance.session.selectedAccountId
                        )
                    item.kind = 1
                    items.add(item)
                }
                run {
                    val item = UseStateItem()
                    item.key = getString(R.string.cert_num)
                    item.message = param.certNumber
                    item.kind = 1
                    items.add(item)
                }
                run {
                    val item = UseStateItem()
                    item.key = getString(R.string.product)
                    item.message = param.productName
                    item.kind = 0
                    items.add(item)
                }
                run {
                    val item = UseStateItem()
                    item.key = getString(R.string.start_refund_money)
                    // amount must be non-null for this case and for "3"; the !! throws otherwise.
                    item.message = FormatUtils.formatYenWithSpace(
                        param.amount!!
                    )
                    item.kind = 1
                    items.add(item)
                }
                run {
                    val item = UseStateItem()
                    item.key = getString(R.string.refund_date)
                    // processDate is reparsed from the yyyy-MM-dd pattern into yyyy年M月d日, so it
                    // must arrive in that input pattern, or the !! throws.
                    item.message = DateUtils.formatParsedDate(
                        param.processDate,
                        "yyyy-MM-dd",
                        "yyyy年M月d日"
                    )!!
                    item.kind = 1
                    items.add(item)
                }
            }
            "2" -> {
                binding.contentText.text = getString(R.string.full_time_change_message)
                // def records whether the interim-interest rows were added. It stays false when
                // interimInterestHandling is null or empty, and the fallback below then runs.
                var def = false
                if (param.interimInterestHandling != null) {
                    if (param.interimInterestHandling!!.isNotEmpty()) {
                        // 中間金利
                        run {
                            val item = UseStateItem()
                            item.key = getString(R.string.attention_message)
                            item.message = getString(R.string.attention_establish)
                            item.kind = 0
                            items.add(item)
                        }
                        run {
                            val item = UseStateItem()
                            item.key = getString(R.string.overdraft_account_message)
                            item.message =
                                FormatUtils.formatDashedCode(
                                    AccountInfoCache.instance.session.selectedAccountId
                                )
                            item.kind = 1
                            items.add(item)
                        }
                        run {
                            val item = UseStateItem()
                            item.key = getString(R.string.cert_num)
                            item.message = param.certNumber
                            item.kind = 1
                            items.add(item)
                        }
                        run {
                            val item = UseStateItem()
                            item.key = getString(R.string.product)
                            item.message = param.productName
                            item.kind = 0
                            items.add(item)
                        }
                        run {
                            val item = UseStateItem()
                            item.key = getString(R.string.full_time_management)
                            item.message = param.fullTimeManagement
                            item.kind = 0
                            items.add(item)
                        }
                        run {
                            val item = UseStateItem()
                            item.key = getString(R.string.key_handling_of_interim_interest)
                            item.message = param.interimInterestHandling
                            item.kind = 0
                            items.add(item)
                        }

                        def = true
                    }
                }
                // Fallback for a null or empty interimInterestHandling: the same first five rows,
                // in the same order, without the interim row.
                if (!def) {
                    run {
                        val item = UseStateItem()
                        item.key = getString(R.string.attention_message)
                        item.message = getString(R.string.attention_establish)
                        item.kind = 0
                        items.add(item)
                    }
                    run {
                        val item = UseStateItem()
                        item.key = getString(R.string.overdraft_account_message)
                        item.message =
                            FormatUtils.formatDashedCode(
                                AccountInfoCache.instance.session.selectedAccountId
                            )
                        item.kind = 1
                        items.add(item)
                    }
                    run {
                        val item = UseStateItem()
                        item.key = getString(R.string.cert_num)
                        item.message = param.certNumber
                        item.kind = 1
                        items.add(item)
                    }
                    run {
                        val item = UseStateItem()
                        item.key = getString(R.string.product)
                        item.message = param.productName
                        item.kind = 0
                        items.add(item)
                    }
                    run {
                        val item = UseStateItem()
                        item.key = getString(R.string.full_time_management)
                        item.message = param.fullTimeManagement
                        item.kind = 0
                        items.add(item)
                    }
                }
            }
            "3" -> {
                // Same first four labels as the other cases, but the account row uses kind 0 and
                // the last row is the deposit amount.
                binding.contentText.text = getString(R.string.mortgage_new_deposit_message)

                run {
                    val item = UseStateItem()
                    item.key = getString(R.string.attention_message)
                    item.message = getString(R.string.attention_establish)
                    item.kind = 0
                    items.add(item)
                }
                run {
                    val item = UseStateItem()
                    item.key = getString(R.string.overdraft_account_message)
                    item.message =
                        FormatUtils.formatDashedCode(
                            AccountInfoCache.instance.session.selectedAccountId
                        )
                    item.kind = 0
                    items.add(item)
                }
                run {
                    val item = UseStateItem()
                    item.key = getString(R.string.cert_num)
                    item.message = param.certNumber
                    item.kind = 1
                    items.add(item)
                }
                run {
                    val item = UseStateItem()
                    item.key = getString(R.string.product)
                    item.message = param.productName
                    item.kind = 0
                    items.add(item)
                }
                run {
                    val item = UseStateItem()
                    item.key = getString(R.string.deposit_amount)
                    item.message = FormatUtils.formatYenWithSpace(
                        param.amount!!
                    )
                    item.kind = 1
                    items.add(item)
                }
            }
        }

        // A new adapter over a freshly built list is set each time onEnter runs, so rows never
        // pile up across calls.
        recyclerView = binding.useStateList
        recyclerView.adapter = UseStateAdapter(items, this)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager

    }

    /**
     * Injecting before super.onAttach sets analyticsHelper before onCreateView and onResume read
     * it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    //<editor-fold desc="event">
    // 戻るボタン
    fun onClickBack(view: View) {
        // 連打防止
        val isDebounce: Boolean
        // lastClickTime is read through ClickDebouncer, not this fragment, so any click that
        // updated it within the last 500 ms blocks this one. For example, with a stored time of
        // 1000 ms, a call at 1400 ms returns early and leaves the time unchanged. A call at 1500
        // ms goes on and stores the current time.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDebounce = false
        } else {
            isDebounce = true
        }
        if (isDebounce) {
            return
        }

        analyticsHelper.logItemSelection(MortgageUseStateDetailFragment::class.java.simpleName, "btn_cmn_navi_back_click")
        // Reached only by a tap that passed the debounce: the tap is logged, then the back stack
        // is popped.
        NavigationHelper.forFragment(this).popBackStackAll()
    }
    //</editor-fold>

    //<editor-fold desc="implements">
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // The display event and the self_init log fire on every onCreateView call, including when
        // the view is recreated.
        Popinfo.trackEvent(context, "mortgageUsageSituationDetail.display", null)

        analyticsHelper.logItemSelection(MortgageUseStateDetailFragment::class.java.simpleName, "self_init")

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mortgage_use_state_detail,
            container,
            false,
            null
        )
        // The base class's onCreateView runs after binding exists, but its return value is not
        // used; binding.root is the view returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        analyticsHelper.logFragmentScreenView(activity!!, MortgageUseStateDetailFragment::class.java.simpleName)

        // Each resume installs a handler in the holder that routes the system back key through
        // onClickBack, with the same debounce and navigation as the on-screen button. The holder
        // keeps this object until something assigns a new one.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(binding.root)
            }
        }
    }
    //</editor-fold>

}
