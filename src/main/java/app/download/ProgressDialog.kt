/*
 * Shows a full-screen progress dialog that the user cannot cancel, driven by two shared LiveData
 * values in AnalyticsCounters. Each progressMessage string goes to a new ProgressUpdateLambda on
 * the main thread, which animates progressBar from progress to the new target. A progressVisible
 * change sets AppState.appStatus, and a false value also dismisses the dialog. onDismissing puts
 * the shared values back to their start state, and onDetach restores RUNNING.
 */
package app.download

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.binding2.ProgressDialogBinding
import app.dialog2.BaseDialogFragment
import app.text.format.AccountAction
import app.text.format.AppState
import app.text.format.AppStatus
import util.WindowUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom.ProgressDialogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.AnalyticsCounters
import kotlin.coroutines.CoroutineContext

class ProgressDialog : BaseDialogFragment(), CoroutineScope {

  private lateinit var binding: ProgressDialogBinding
  private lateinit var mDialog: Dialog
  lateinit var progressBar: ProgressBar
  /**
   * Target of the last animation; the next update animates from this value.
   */
  var progress: Int = INITIAL_PROGRESS
  lateinit var viewModel: ProgressDialogViewModel
  /**
   * Null by default, which keeps the 0..100 scale in ProgressUpdateLambda.
   */
  var flowType: AccountAction? = null

  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    isCancelable = false
    // Throws if the fragment is not attached to an activity.
    mDialog = activity?.let { Dialog(it, R.style.DialogFullScreen) }!!

    viewModel = ViewModelProviders.of(this).get(ProgressDialogViewModel::class.java)
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_progress, null, false)
    // Needed so LiveData bound in the layout, such as the view model's message, updates while this
    // fragment is alive.
    binding.lifecycleOwner = this
    binding.viewModel = viewModel
    binding.clearDialog()
    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    mDialog.setContentView(binding.root)
    progressBar = binding.root.findViewById(R.id.progress_bar)
    mDialog.window?.let { WindowUtils.applyWindowFlags(0, it) }
    mDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // Both observers use this fragment as owner, so onDestroy can remove them by owner.
    AnalyticsCounters.progressMessage.observe(this, getMessageObserver())
    AnalyticsCounters.progressVisible.observe(this, getVisibilityObserver())
    return mDialog
  }

  override fun onDismissing() {
    // Resets the shared values so a later dialog starts hidden with "0", and the next animation
    // starts at 0.
    AnalyticsCounters.progressMessage.value = "0"
    AnalyticsCounters.progressVisible.value = false
    AnalyticsCounters.loadFinished.value = false
    progress = 0
  }

  /**
   * Each message starts its own coroutine on Dispatchers.Main, and text that is not a number makes
   * ProgressUpdateLambda throw there.
   */
  private fun getMessageObserver(): Observer<String> {
    return Observer { progressText ->
          CoroutineScope(coroutineContext).launch { ProgressUpdateLambda(progressText, this@ProgressDialog)() }
        }
      }

  private fun getVisibilityObserver(): Observer<Boolean> {
    // true sets LOADING; false sets RUNNING and dismisses; null sets RUNNING without dismissing.
    return Observer { isVisible ->
          AppState.appStatus = if (isVisible == true) AppStatus.LOADING else AppStatus.RUNNING
          if (isVisible == false) {
            dismiss()
          }
        }
  }

  override fun onDestroy() {
    super.onDestroy()
    AnalyticsCounters.progressMessage.removeObservers(this)
    AnalyticsCounters.progressVisible.removeObservers(this)
  }

  override fun onDetach() {
    super.onDetach()
    // Restores RUNNING even if progressVisible never turned false.
    AppState.appStatus = AppStatus.RUNNING
  }

  companion object {
    private const val INITIAL_PROGRESS = 0
  }
}
