/*
 * Shows the contract detail of the cached mortgage deposit. onEnter reads mortgageInfo from the
 * AccountInfoCache session, sets the title, the second button's visibility and the formatted
 * amount, then builds one ContractDetailItem per row for a vertical RecyclerView. The row set
 * depends on the product: fixed-amount savings, deposits with an interim-interest handling, or any
 * other deposit, with a tax row always last. Display and selection events are logged when the view
 * is created, and a screen view on each resume. Back, from onClickBack or the hardware key, is
 * debounced through the ClickDebouncer timestamp and then calls popBackStackAll.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui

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
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper
import app.mortgage.databinding.MortgageConstractDetailBaseBinding
import debounce.ClickDebouncer
import app.detail.ContractDetailAdapter
import app.detail.ContractDetailItem
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.bank.info.AccountInfoCache
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

class MortgageConstractDetailFragment: BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: MortgageConstractDetailBaseBinding

    /** Firebase イベント 共通クラス　*/
    @Inject
    lateinit var mFireBaseAnalyticsHelper: AnalyticsTracker

    companion object {
        /**
         * getDelayMillis reports this value to the base class.
         */
        private const val progressDialogDelay = 10L
    }

    override fun getDelayMillis() = progressDialogDelay

    /**
     * Set in onEnter, where each call gives it a fresh adapter and layout manager.
     */
    lateinit var mRecyclerView: RecyclerView

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the analytics helper is set before any later
        // lifecycle call uses it.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /** 画面表示イベント */
        Popinfo.trackEvent(context,"mortgageDetail.display",null)

        // The self_init selection is logged on every view creation, before inflation, so it
        // repeats whenever the view is rebuilt.
        val actionName ="self_init"
        mFireBaseAnalyticsHelper.logItemSelection("MortgageConstractDetailFragment", actionName)


        mBinding = DataBindingUtil.inflate<MortgageConstractDetailBaseBinding>(
            inflater, R.layout.fragment_mortgage_constract_detail, container, false)
        // The base class onCreateView runs after mBinding is assigned; its return value is
        // discarded and the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        return mBinding.root
    }

    /**
     * 戻るボタンをクリックして、前の画面に戻ります。
     */
    fun onClickBack(view: View) {
        //連打対策の設定
        var isClickAndConfirmThrottling = run {
            // Worked case: if the last accepted tap was at 1000 ms and this one comes at 1300 ms,
            // 300 < 500 swallows it and the timestamp stays at 1000; a tap at 1600 passes and
            // moves the timestamp. The timestamp belongs to ClickDebouncer, not this fragment, so
            // it carries across instances.
            val isClickAndConfirm = System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500
            if (!isClickAndConfirm) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
            }
            isClickAndConfirm
        }
        if(isClickAndConfirmThrottling){
            return
        }

        mFireBaseAnalyticsHelper.logItemSelection("MortgageConstractDetailFragment", "btn_cmn_navi_back_click")
        val navController = NavigationHelper.forFragment(this)
        navController.popBackStackAll()
    }


    override fun onEnter() {

        // The cache must already hold the session's mortgageInfo; nothing here loads it.
        val infoModel = AccountInfoCache.instance
        //預解判断、両方の場合、表示分ける。
        if (infoModel.session.mortgageInfo.productName == getString(R.string.fixed_amount_savings)) {
            // The match is against the localized fixed_amount_savings text, so the session's
            // productName must equal that resource exactly; only fixed-amount savings hides the
            // second button.
            mBinding.titleText.text = getString(R.string.fixed_amount_savings)
            mBinding.secondButton.visibility = View.GONE
        } else {
            mBinding.titleText.text = getString(R.string.fixed_time_savings)
            mBinding.secondButton.visibility = View.VISIBLE
        }

        //預入金額

        mBinding.amountText.text = FormatUtils.formatGroupedCount(
            infoModel.session.mortgageInfo.depositAmount)


        // 詳細なリスト
        val mortgageInfo = infoModel.session.mortgageInfo
        // Eight row objects are created up front, but only those added to items appear: 7 rows for
        // fixed-amount savings, 8 with interim-interest handling and 7 otherwise.
        val items = ArrayList<ContractDetailItem>()
        val interest = ContractDetailItem();
        val depositDate = ContractDetailItem();
        val startDate = ContractDetailItem();
        val certificateNumber = ContractDetailItem();
        val product = ContractDetailItem()
        val management = ContractDetailItem()
        val beforeMaturity = ContractDetailItem();
        var taxType = ContractDetailItem();
        //定期預解判断
        if (mortgageInfo.productName ==getString(
                R.string.fixed_amount_savings)) {
            // Fixed-amount savings: for example, interestRate 0.01 with no period name gives the
            // note 0.01%, and with a period name that name is appended, wrapped by
            // wrapInFullWidthParens.
            interest.title = getString(R.string.interest_rate)
            if (mortgageInfo.depositPeriodName.isNullOrEmpty()) {
                interest.note = JapaneseTextUtil.concat(
                    mortgageInfo.interestRate,
                    "%"
                )
            } else {
                interest.note = JapaneseTextUtil.concat(
                    mortgageInfo.interestRate,
                    "%",
                    FormatUtils.wrapInFullWidthParens(mortgageInfo.depositPeriodName!!)
                )
            }
            interest.kind = 0
            items.add(interest)

            depositDate.title = getString(R.string.lbl_deposit_date)
            // Dates arrive as yyyy-MM-dd and are reshaped to the Japanese year-month-day pattern
            // without leading zeros; the !! throws NullPointerException if formatParsedDate
            // returns null.
            depositDate.note = DateUtils.formatParsedDate(
                mortgageInfo.depositDate,
                "yyyy-MM-dd",
                "yyyy年M月d日"
            )!!
            depositDate.kind = 0
            items.add(depositDate)

            startDate.title = getString(R.string.start_refund_date)
            // Only this branch titles the row start_refund_date and appends the full_time_10_years
            // text to the maturity date; the formatted date goes to concat without a non-null
            // assertion.
            startDate.note = JapaneseTextUtil.concat(
                DateUtils.formatParsedDate(
                    mortgageInfo.maturityDate,
                    "yyyy-MM-dd",
                    "yyyy年M月d日"
                ),
                getString(R.string.full_time_10_years)
            )
            startDate.kind = 0
            items.add(startDate)

            certificateNumber.title = getString(R.string.cert_num)
            certificateNumber.note = mortgageInfo.certificateNumber
            certificateNumber.kind = 0
            items.add(certificateNumber)

            product.title = getString(R.string.product)
            product.note = mortgageInfo.productName
            product.kind = 0
            items.add(product)

            management.title = getString(R.string.full_time_management)
            management.note = mortgageInfo.handlingAtMaturity
            management.kind = 0
            items.add(management)

        } else if (!mortgageInfo.handlingOfInterimInterest.isNullOrEmpty()){
            // Interim-interest branch, entered only when handlingOfInterimInterest is non-empty;
            // the rate note carries no period name.
            interest.title = getString(R.string.interest_rate)
            interest.note = JapaneseTextUtil.concat(
                mortgageInfo.interestRate,
                "%"
            )
            interest.kind = 0
            items.add(interest)

            depositDate.title = getString(R.string.lbl_deposit_date)
            depositDate.note = DateUtils.formatParsedDate(
                mortgageInfo.depositDate,
                "yyyy-MM-dd",
                "yyyy年M月d日"
            )!!
            // Only the two later branches give the deposit-date row kind 1 and fill key and
            // message; the message holds the original deposit date in ASCII parentheses, or is
            // empty when there is none.
            depositDate.key = getString(R.string.first_deposit_date)
            if (mortgageInfo.originalDepositDate == null) {
                depositDate.message = ""
            } else {
                depositDate.message = JapaneseTextUtil.concat(
                    "(",
                    DateUtils.formatParsedDate(
                        mortgageInfo.originalDepositDate,
                        "yyyy-MM-dd",
                        "yyyy年M月d日"
                    ),
                    ")"
                )
            }
            depositDate.kind = 1
            items.add(depositDate)

            // Here the maturity date gets the refund_date title and no extra text.
            startDate.title = getString(R.string.refund_date)
            startDate.note = DateUtils.formatParsedDate(
                mortgageInfo.maturityDate,
                "yyyy-MM-dd",
                "yyyy年M月d日"
            )!!
            startDate.kind = 0
            items.add(startDate)

            certificateNumber.title = getString(R.string.cert_num)
            certificateNumber.note = mortgageInfo.certificateNumber
            certificateNumber.kind = 0
            items.add(certificateNumber)

            product.title = getString(R.string.product)
            product.note = mortgageInfo.productName
            product.kind = 0
            items.add(product)

            management.title = getString(R.string.full_time_management)
            management.note = mortgageInfo.handlingAtMaturity
            management.kind = 0
            items.add(management)

            beforeMaturity.title = getString(R.string.key_handling_of_interim_interest)
            // The branch condition already required a non-empty value here.
            beforeMaturity.note = mortgageInfo.handlingOfInterimInterest!!
            beforeMaturity.kind = 0
            items.add(beforeMaturity)
        } else{
            // Remaining deposits: identical to the interim branch except that no interim-interest
            // row is added.
            interest.title = getString(R.string.interest_rate)
            interest.note = JapaneseTextUtil.concat(
                mortgageInfo.interestRate,
                "%"
            )
            interest.kind = 0
            items.add(interest)

            depositDate.title = getString(R.string.lbl_deposit_date)
            depositDate.note = DateUtils.formatParsedDate(
                mortgageInfo.depositDate,
                "yyyy-MM-dd",
                "yyyy年M月d日"
            )!!
            depositDate.key = getString(R.string.first_deposit_date)
            if (mortgageInfo.originalDepositDate == null) {
                depositDate.message = ""
            } else {
                depositDate.message = JapaneseTextUtil.concat(
                    "(",
                    DateUtils.formatParsedDate(
                        mortgageInfo.originalDepositDate,
                        "yyyy-MM-dd",
                        "yyyy年M月d日"
                    ),
                    ")"
                )
            }
            depositDate.kind = 1
            items.add(depositDate)

            startDate.title = getString(R.string.refund_date)
            startDate.note = DateUtils.formatParsedDate(
                mortgageInfo.maturityDate,
                "yyyy-MM-dd",
                "yyyy年M月d日"
            )!!
            startDate.kind = 0
            items.add(startDate)

            certificateNumber.title = getString(R.string.cert_num)
            certificateNumber.note = mortgageInfo.certificateNumber
            certificateNumber.kind = 0
            items.add(certificateNumber)

            product.title = getString(R.string.product)
            product.note = mortgageInfo.productName
            product.kind = 0
            items.add(product)

            management.title = getString(R.string.full_time_management)
            management.note = mortgageInfo.handlingAtMaturity
            management.kind = 0
            items.add(management)
        }

        // The tax row is added after every branch, always last, with the tax or no_tax text chosen
        // by hasTax.
        taxType.title = resources.getString(R.string.key_tax_type)
        if (mortgageInfo.hasTax){
            taxType.note = resources.getString(R.string.tax)
        }else{
            taxType.note = resources.getString(R.string.no_tax)
        }
        taxType.kind = 0
        items.add(taxType)

        //リストアイテムを加える
        mRecyclerView = mBinding.itemList
        // A new adapter over the finished list is installed on every onEnter call, with this
        // fragment passed along.
        mRecyclerView.adapter = ContractDetailAdapter(items, this)

        mRecyclerView.layoutManager = LinearLayoutManager(context)

    }

    override fun  onResume() {
        super.onResume()
        /** Firebase イベント 共通クラス　*/
        val win = activity!!
        mFireBaseAnalyticsHelper.logFragmentScreenView(win, "MortgageConstractDetailFragment")

        // The holder is shared, so the screen resumed last owns hardware back; here it goes
        // through onClickBack and therefore through the same debounce.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(mBinding.root)
            }
        }
    }

    override fun onBindViews() {
        // Exposes this fragment to the layout so binding expressions can call its public methods.
        mBinding.fragment = this
    }
}
