/*
 * Full-screen progress dialog that downloads one account's transactions for a year or a month.
 * onCreateDialog resets the activity-scoped DownloadComponentViewModel, reads the stored balance,
 * works out the yyyyMMdd date range and launches downloadCoroutine with a ProgressListener
 * wrapping this fragment. The cancel action and the back key both go through onCancelClick, which
 * only marks the view model retryable. On dismissal a pending completion callback fires once, and
 * the time the dialog was shown is reported in one of three buckets.
 */
package app.download

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.analytics.AnalyticsTracker
import app.binding2.TransactionDownloadBaseBinding
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import app.text.format.ApiEndpoint
import app.text.format.AppState
import app.text.format.AppStatus
import app.text.format.CalendarUtils
import app.banking.repository.RepositoryGateway as CacheResult
import coroutine.continuation.ViewModelFactory
import debounce.ClickDebouncer
import util.WindowUtils
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.DownloadComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.component.downloadCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.coroutines.CoroutineContext

class TransactionDownloadProgressFragment(
  private val logger: AnalyticsTracker,
  private val factory: ViewModelFactory,
  mAccountId: String,
  mTransactionDate: String,
  private val callback: DownloadCompleteCallback
) :
  BaseDialogFragment(), CoroutineScope {

  interface DownloadCompleteCallback {
    fun onComplete()
  }

  private val accountId = mAccountId
  /**
   * Either four digits for a year or six for year and month; onCreateDialog tells them apart by
   * length.
   */
  private val downloadYearMonth: String = mTransactionDate
  lateinit var mBinding: TransactionDownloadBaseBinding
  private lateinit var mDialog: Dialog
  private lateinit var mDownloadComponentViewModel: DownloadComponentViewModel
  lateinit var progressBar: ProgressBar
  /**
   * When true at dismissal, callback.onComplete runs once and the flag is cleared.
   */
  var completePending = false
  private var startTime: Long = 0
  var progress = 0

  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main

  override fun getDelayMillis(): Long {
    return 5
  }

  fun onCancelClick() {
    // Taps within 500 ms of the last one recorded in ClickDebouncer are ignored.
    if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500) {
      return
    } else {
      ClickDebouncer.setLastClickTime(System.currentTimeMillis())
    }

    logger.logItemSelection("TransactionDownloadProgressFragment", "btn_cancel_click")
    mDownloadComponentViewModel.retryable = true
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    logger.logItemSelection("TransactionDownloadProgressFragment", "self_init")
    Popinfo.trackEvent(context, "transactionDetailDownloadProgressBar.display", null)
    startTime = System.currentTimeMillis()
    mDialog = Dialog(activity!!, R.style.DialogFullScreen)
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_regain_transaction_progress, null, false)
    mBinding.lifecycleOwner = this
    // The fragment itself is the binding variable, so the layout binds against this fragment's
    // members.
    mBinding.viewModel = this
    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    mDialog.setContentView(mBinding.root)
    progressBar = mBinding.root.findViewById(R.id.view_transaction_detail_download_progress_bar)
    mDialog.window?.let { WindowUtils.applyWindowFlags(0, it) }
    mDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    // Scoped to the activity, so state from an earlier download persists until the resets below;
    // throws if there is no activity.
    val model = ViewModelProviders.of(activity!!, factory).get(DownloadComponentViewModel::class.java)
    mDownloadComponentViewModel = model
    val fragmentManager = parentFragmentManager
    val progressListener = ProgressListener(this)

    // Reset the download state before reading the account's stored balance
    model.retryable = false
    model.dateFrom = ""
    model.dateTo = ""
    model.pendingKey = ""
    model.nextId = ""
    model.pageIndex = 0
    model.transactions = ArrayList()
    model.bankProcessingNumber = ""

    val result = model.repository.query(ApiEndpoint.GET_BALANCE_DB, mapOf("account_id" to accountId))
    // If the query returns the sentinel, no download starts, though the dialog is still returned.
    if (result != CacheResult.sentinel) {
      val balance = result as GetAccountsResponse
      // A four-digit value is a year. The parts compared are yyyyMMdd strings of the same length,
      // so maxOrNull picks the latest; a null entry date gives "" and drops out, and an entry date
      // shorter than 8 characters throws.
      if (downloadYearMonth.length == 4) {
        // A whole year: the range is clamped to the account's entry date and the base date
        model.dateFrom = listOf(
          balance.accountEntryDateTime?.substring(0, 8) ?: "", "${downloadYearMonth}0101", "20210301"
        ).maxOrNull().orEmpty()
        // For example, year Y ends at the earlier of Y1231 and baseDate with its dashes removed.
        model.dateTo = listOf("${downloadYearMonth}1231", balance.baseDate.replace("-", "")).minOrNull().orEmpty()
      } else {
        model.dateFrom = "${downloadYearMonth}01"
        model.dateTo = balance.baseDate.replace("-", "").let {
          // If baseDate falls in the requested month it ends the range; otherwise the month's last
          // day is built with Calendar.
          return@let if (it.substring(0, 6) == downloadYearMonth) return@let it
          else {
            CalendarUtils.formatCalendar(Calendar.getInstance().apply {
              set(Calendar.YEAR, downloadYearMonth.substring(0, 4).toInt())
              set(Calendar.MONTH, downloadYearMonth.substring(4, 6).toInt() - 1)
              set(Calendar.DATE, getActualMaximum(Calendar.DATE))
            }, "yyyyMMdd")
          }
        }
      }
      model.pendingKey = model.dateTo
      // Runs in a new scope with no Job, so dismissing the dialog does not cancel this coroutine.
      CoroutineScope(Dispatchers.Main).launch {
        downloadCoroutine(model, accountId, progressListener, fragmentManager, balance, downloadYearMonth)
      }
    }

    // The back key goes through onCancelClick and shares its debounce.
    DialogBackKeyHelper.attach(this, object : Callback {
      override fun onComplete() {
        onCancelClick()
      }
    }, mDialog)

    return mDialog
  }

  override fun onDismissing() {
    if (completePending) {
      callback.onComplete()
      completePending = false
    }
    context?.let {
      val diff = System.currentTimeMillis() - startTime
      // For example, 3000 ms reports mediumTime, and a negative difference falls through to
      // longTime.
      if (diff in 0..1099L) {
        Popinfo.trackEvent(it, "transactionDetailDownloadProgressBar.shortTime", null)
      } else if (diff in 1100..4999) {
        Popinfo.trackEvent(it, "transactionDetailDownloadProgressBar.mediumTime", null)
      } else {
        Popinfo.trackEvent(it, "transactionDetailDownloadProgressBar.longTime", null)
      }
    }
  }

  override fun onDetach() {
    super.onDetach()
    // Restores RUNNING on detach whether or not the download finished.
    AppState.appStatus = AppStatus.RUNNING
  }
}
