/*
 * Shows the finish screen for starting or extending biometric ATM transactions. It has a check
 * animation, the processing number and date-time, and a four-row table: account id, from and to
 * date-times, and auth validity in minutes. onBindViews creates both view models and attaches a
 * UseApplyFinishAdapter over the view model's tableRows, which onEnter then clears and refills.
 * The parameter flag "1" selects the start wording and start display event; any other value is
 * treated as an extension. onCreateView records the display time that awaitAndFinish uses to hold
 * a loading indicator for any remaining wait.
 */
package jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.m_2
import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.atm.TableRow
import app.atm.listener.RepealFinishEmptyBackCallback
import app.atm.UseApplyFinishAdapter
import app.analytics.AnalyticsTracker
import bundle.BundleArgs
import app.dialog2.BaseFragment
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.FormatUtils
import components.ComponentViewModelFactory
import app.cylazo.binding.ATMBioTransactionStartFinishBinding
import coroutine.continuation.ViewModelFactory
import handler.ViewHandlerHolder
import app.bank.info.AccountInfoCache
import app.util.HashUtil

import javax.inject.Inject

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.data.TransactionStartParameter
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionStartFinishViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

import kotlinx.coroutines.delay

class ATMBioTransactionStartFinishFragment : BaseFragment() {
    lateinit var mBinding: ATMBioTransactionStartFinishBinding

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    lateinit var mViewModel: ATMBioTransactionStartFinishViewModel

    /**
     * Set in onBindViews from the binding's listTransactionStartItem, so it is only usable after
     * the binding is inflated.
     */
    lateinit var mRecyclerView: RecyclerView

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    var imageView: ImageView? = null

    /**
     * Empty until onCreateView records the display time. awaitAndFinish parses it as a long.
     */
    var currentDate = ""

    lateinit var mAccountComponentViewModel: AccountComponentViewModel

    @Inject
    lateinit var mComponentViewModelFactory: ComponentViewModelFactory

    override fun getDelayMillis(): Long = 5L

    override fun onBindViews() {
        mBinding.fragment = this
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(ATMBioTransactionStartFinishViewModel::class.java)
        mAccountComponentViewModel =
            ViewModelProviders.of(this, mComponentViewModelFactory)
                .get(AccountComponentViewModel::class.java)
        mBinding.viewModel = mViewModel

        // The adapter is given the view model's tableRows and this fragment. It shows the rows
        // that onEnter builds, in a vertical linear layout.
        mRecyclerView = mBinding.listTransactionStartItem
        mRecyclerView.adapter =
            UseApplyFinishAdapter(
                mViewModel.tableRows,
                this
            )
        mRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onEnter() {
        // The !! requires navigation to pass a TransactionStartParameter under "NaviParameter".
        val naviParameter =
            BundleArgs.get(
                requireArguments(),
                "NaviParameter",
                TransactionStartParameter::class.java
            )!!
        // Formats the string resource with the arguments and stores the result in the live data
        m_2.h(
            arrayOf<Any?>(naviParameter.processingNumber),
            1,
            getString(R.string.processing_number),
            "format(this, *args)",
            mViewModel.processingNumber
        )
        // The date and time fields are combined and rendered with the pattern yyyy.MM.dd HH:mm.
        m_2.h(
            arrayOf<Any?>(
                DateUtils.formatDateTime(
                    naviParameter.date, naviParameter.time,
                    "yyyy.MM.dd HH:mm"
                )
            ),
            1,
            getString(R.string.processing_datetime),
            "format(this, *args)",
            mViewModel.processingDateTime
        )
        // isStart is true only when flag equals exactly "1". The values "0", "2" or null all give
        // false.
        mViewModel.isStart.value = naviParameter.flag == "1"
        // The raw account id is stored first, and the dashed text on the next statement is derived
        // from it.
        mViewModel.accountId.value =
            AccountInfoCache.instance.authInfo.accountId
        mViewModel.accountIdText.value =
            FormatUtils.formatDashedCode(mViewModel.accountId.value.toString())
        // Clearing first keeps a repeated onEnter from appending a second set of four rows.
        mViewModel.tableRows.clear()
        val row1 = TableRow()
        // isStart was assigned just above, so the !! here reads a value that is already set.
        if (mViewModel.isStart.value!!) {
            row1.label =
                getString(R.string.atm_bio_transaction_finish_account_id_text_start)
        } else {
            row1.label =
                getString(R.string.atm_bio_transaction_finish_account_id_text_postpone)
        }
        // The first row shows the dashed account id, with its label chosen between the start and
        // postpone wording.
        row1.value = mViewModel.accountIdText.value!!
        mViewModel.tableRows.add(row1)

        val row2 = TableRow()
        row2.label = getString(R.string.atm_bio_transaction_finish_date_from_text)
        // The from and to rows use the same date-time pattern as the processing date-time.
        row2.value = DateUtils.formatDateTime(
            naviParameter.fromDate,
            naviParameter.fromTime,
            "yyyy.MM.dd HH:mm"
        )
        mViewModel.tableRows.add(row2)

        val row3 = TableRow()
        row3.label = getString(R.string.atm_bio_transaction_finish_date_to_text)
        row3.value = DateUtils.formatDateTime(
            naviParameter.toDate,
            naviParameter.toTime,
            "yyyy.MM.dd HH:mm"
        )
        mViewModel.tableRows.add(row3)

        val row4 = TableRow()
        row4.label = getString(R.string.atm_bio_transaction_finish_auth_valid_date_text)
        // The number of minutes is joined to the minutes string with no separator. For example,
        // validMinutes 30 gives "30" followed directly by that resource text.
        row4.value =
            "${naviParameter.validMinutes}${getString(R.string.atm_bio_transaction_finish_minutes)}"
        mViewModel.tableRows.add(row4)

        // This uses the same test as isStart, so the event name always matches the wording shown.
        if (naviParameter.flag == "1") {
            Popinfo.trackEvent(context, "transactionStartFinish.display", null)
        } else {
            Popinfo.trackEvent(context, "transactionExtensionFinish.display", null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        firebaseAnalyticsHelper.logItemSelection(
            ATMBioTransactionStartFinishFragment::class.java.simpleName,
            "self_init"
        )

        // Recorded again on every view creation, so a recreated view restarts the wait in
        // awaitAndFinish.
        currentDate = DateUtils.currentDateText(ApiEndpoint.EXACT_TIME)

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_atm_bio_transaction_start_finish,
            container,
            false,
            null
        )
        // The base onCreateView is called after mBinding is assigned.
        super.onCreateView(inflater, container, savedInstanceState)

        imageView = mBinding.imgSuccess
        // The unnumbered line below casts this background to AnimationDrawable and starts it,
        // which requires the resource to be an animation list.
        imageView?.setBackgroundResource(R.drawable.completed_check_animation_drawable)

        (imageView?.background as AnimationDrawable).start()

        return mBinding.root
    }

    // Keeps the loading indicator shown for the time that remains since the screen was displayed
    suspend fun awaitAndFinish() {
        // Only a positive remnantTime shows the loading indicator and suspends. Zero or a negative
        // value returns at once.
        val remnantTime = HashUtil.delayUntil(
            ApiEndpoint.EXACT_TIME,
            FormatUtils.parseLongSafely(currentDate)
        )
        if (remnantTime > 0) {
            mViewModel.showLoading()
            delay(remnantTime)
            mViewModel.hideLoading()
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(
            activity!!,
            ATMBioTransactionStartFinishFragment::class.java.simpleName
        )
        // Replaced on each resume, so this screen's back callback takes over from the previous
        // screen's handler.
        ViewHandlerHolder.backHandler = RepealFinishEmptyBackCallback()
    }

    /**
     * Only the account component view model is listed here, because mViewModel is reported through
     * createViewModel.
     */
    override fun createViewModels(): List<BaseViewModel> {
        return mutableListOf(mAccountComponentViewModel)
    }

    override fun createViewModel(): BaseViewModel = mViewModel

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
