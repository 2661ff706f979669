/*
 * Reacts to LiveData emissions for ten different screens, choosing the reaction by the integer
 * kind given at construction. The held fragment is cast to the screen type that the kind expects,
 * so a mismatched pair fails with a ClassCastException on the first emission. Each branch reads
 * the emitted value and then updates views, view model fields or the global AppConfig, and often
 * navigates or adds a child fragment. Several branches clear a flag or value on the fragment or
 * its view model after acting. The splash branch can also rebuild the API clients from a debug
 * payload, and it then attaches a further observer.
 */
package app.remit.handlers

import kotlinx.coroutines.launch

import app.analytics.CrashLogger
import android.os.Bundle
import android.view.View
import androidx.activity.b_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.bank.info.AccountInfoCache
import app.setting.callback.NoOpDialogListener
import app.factory2.ApiClient
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.config.AppConfig
import app.coroutine.CoroutineDispatchers
import app.coroutine.CoroutineScopes
import data.RepositoryQuery as ApiRequester
import ui.UtilDialogFragment
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Debug
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetOrdinaryInPaymentTransactionsImageResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostFidoStartNoTransactionResponse
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.FidoQRCodeParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.data.PostFidoStartNoTransaction
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoQRCodeFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.CIGPaymentImageParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPPPaperlessTransferFromParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromRegistListFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankRemitFinishFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentScanConfirmFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromChangeFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryListFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferReceptionFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeAuthAppFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.PasswordFragment
import jp.pellazo.jp_bank.dc.bankingapp.splash.ui.SplashFragment
import jp.pellazo.jp_bank.dc.bankingapp.walkthrough.ui.WalkThroughFragment
import jp.pellazo.jp_bank.dc.bankingapp.webview.ui.WebViewFragment
import handler.ViewHandlerHolder
import app.api.request2.ApiResponse
import app.remit.ui.RepetitiveRemitPreventingDialog
import app.remit.ui.TransferHistoryAdapter
import text.StringUtils
import constants.AuthType
import app.dialog2.ErrorCode
import app.dialog2.NavigationHelper
import app.dialog2.RsaEncryptor
import app.dialog2.VersionParser
import java.net.URL
import app.fido.FidoAppLauncher

/** The splash keeps its ApiClient as appConfig. */
private val SplashFragment.apiClient: ApiClient get() = appConfig

/**
 * Each instance serves one fragment and one kind. Kinds 0 through 8 name specific screens, and any
 * other kind falls through to the walkthrough branch.
 */
class FragmentObserver3(val fragment: Fragment,
                        val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
        0 -> {
            val fragment = fragment as RemitSelectFromRegistListFragment
            val state = value as Boolean?
            if (fragment.dataLoaded) {
                // The emitted value is force-unwrapped only when dataLoaded is true, so a null
                // then throws; while dataLoaded is false, any value is ignored. Clearing
                // dataLoaded after navigating stops a second true emission from navigating again
                // until dataLoaded is set true once more.
                if (state!!) {
                    NavigationHelper.getNavigator(fragment).navigate(R.id.action_remitSelectFromRegistListFragment_to_remitDetailInputFragment)
                    fragment.dataLoaded = false
                }
            }
        }
        1 -> {
            val fragment = fragment as RemitToBankRemitFinishFragment
            val response = value as ApiResponse
            // Only an error-free response with non-null data acts. It sets the finish view model's
            // detailVisible to false through the successEvent and update extensions below.
            if (!response.hasError()) {
                if (response.data != null) {
                    val successEvent = fragment.viewModel.successEvent
                    successEvent.update(false)
                }
            }
        }
        2 -> {
            val fragment = fragment as TPIPaymentScanConfirmFragment
            val state = value as Boolean
            // A true emission redraws the whole list and then clears isProcessing; false changes
            // nothing.
            if (state) {
                fragment.mRecyclerView.adapter?.notifyDataSetChanged()
                fragment.mViewModel.isProcessing.value = false
            }
        }
        3 -> {
            val fragment = fragment as TPPPaperlessTransferFromChangeFragment
            val state = value as Boolean
            if (state) {
                val args = Bundle()
                val parameter = TPPPaperlessTransferFromParameter()
                val binding = fragment.mBinding
                // The five input fields are copied as plain text, so a blank field yields an empty
                // string.
                parameter.recipient = binding.inputRecipient.text.toString()
                parameter.amount = binding.inputAmount.text.toString()
                parameter.message = binding.inputMessage.text.toString()
                parameter.note = binding.inputNote.text.toString()
                parameter.fee = binding.inputFee.text.toString()
                val viewModel = fragment.viewModel
        
                // All four view model values are force-unwrapped, so any that is still null throws
                // before the Bundle is used. Note that sessionId also decides the route below.
                parameter.charge = viewModel.errorMessage.value!!
                parameter.feeExemptionAccountFlag = viewModel.errorCode.value!!
                parameter.doubleRemitteeOccurrenceFlag = viewModel.sessionId.value!!
                parameter.paperlessFlag = viewModel.transferMessage.value!!
                args.putParcelable("NaviParameter", parameter)
                // When sessionId equals the DOUBLE_REMITTEE_OCCURRENCE code, a dialog is shown
                // whose NavigationCallback holds the same args. Otherwise navigateWithBundle is
                // called at once with 1 and the args.
                if (viewModel.sessionId.value == ErrorCode.DOUBLE_REMITTEE_OCCURRENCE.code) {
                    val dialog = RepetitiveRemitPreventingDialog(fragment.mFireBaseAnalyticsHelper, TPPPaperlessTransferFromChangeFragment.NavigationCallback(fragment, args))
                    dialog.show(fragment.childFragmentManager, RepetitiveRemitPreventingDialog::class.java.getSimpleName())
                } else {
                    NavigationHelper.getNavigator(fragment).navigateWithBundle(1,args)
                }
                // isDone is cleared on both routes, after the dialog is shown or navigation is
                // requested.
                viewModel.isDone.value = false
            }
        }
        4 -> {
            val fragment = fragment as TPPPaperlessTransferHistoryListFragment
            val state = value as Boolean
            if (state) {
                // A non-empty result list gets a new TransferHistoryAdapter on every true
                // emission. An empty list shows the blank_body block and hides the list block
                // instead.
                if (fragment.viewModel.paymentResults.size > 0) {
                    val binding = fragment.mBinding
                    binding.emptyLayout.setVisibility(View.VISIBLE)
                    binding.noDataLayout.setVisibility(View.GONE)
                    fragment.mRecyclerView.adapter = TransferHistoryAdapter(
                            fragment.viewModel.paymentResults, fragment)
                    fragment.mRecyclerView.adapter?.notifyDataSetChanged()
                } else {
                    val binding = fragment.mBinding
                    binding.noDataLayout.setVisibility(View.VISIBLE)
                    binding.emptyLayout.setVisibility(View.GONE)
                }
            }
        }
        5 -> {
            val fragment = fragment as TPPPaperlessTransferReceptionFragment
            val data = value as GetOrdinaryInPaymentTransactionsImageResponse?
            if (data != null) {
                val args = Bundle()
                val parameter = CIGPaymentImageParameter()
                // The sessionId extension on RunningInfo returns processingNumber, so imageId
                // carries the processing number, not a session id.
                parameter.imageId = AccountInfoCache.instance.session.sessionId
                // The image's processing date and time: the transfer's, as the reception got them.
                parameter.imagePath = fragment.receptionParameter.bankProcessingDate
                parameter.imageType = fragment.receptionParameter.bankProcessingTime
                parameter.imageUrl = data.returnData
                args.putParcelable("NaviParameter", parameter)
                NavigationHelper.getNavigator(fragment).navigateWithArgs(R.id.action_tppPaperlessTransferReceptionFragment_to_cigPaymentImageFragment, args)
                // Setting imageResponse to null after navigating gives a value that the null check
                // above skips.
                fragment.viewModel.imageResponse.value = null
            }
        }
        6 -> {
            val fragment = fragment as ATMWithdrawalLimitChangeAuthAppFragment
            val apiResponse = value as ApiResponse?
            if ((apiResponse != null) && (!apiResponse.hasError())) {
                val responseData = apiResponse.data
                if (responseData != null) {
                    // The cast throws if data holds any other response type.
                    val response = responseData as PostFidoStartNoTransactionResponse
                    // Both values are stored on the view model before either route below runs.
                    fragment.mViewModel.oobStatusHandle = response.oobStatusHandle
                    fragment.mViewModel.bankProcessingNumber = response.bankProcessingNumber
                    val bool = fragment.mViewModel.submitEnabled.value!!
                    val rawdata = response.rawdata
                    // submitEnabled chooses between opening the auth app on this device and
                    // showing a QR code in qr_frame. It is force-unwrapped, so null throws.
                    if (bool) {
                        val fido = fragment.mAppStoreComponentViewModel.isFidoAppInstalled(fragment.activity!!)
                        if (fido) {
                            // After the launch, a coroutine on the background dispatcher runs
                            // ViewModelObserverJob with this fragment and null.
                            FidoAppLauncher.launch(fragment.requireContext(), AppConfig.authAppPackage,
                                    AppConfig.authAppScheme, fragment.hash, rawdata)
                            CoroutineScopes.create(CoroutineDispatchers.background).launch(
                                    block = ATMWithdrawalLimitChangeAuthAppFragment.ViewModelObserverJob(
                                        fragment, null))
                        } else {
                            val strId = fragment.mAppStoreComponentViewModel.openPlayStore(fragment.activity!!)
                            // An openPlayStore result of "0" shows an info dialog with the common
                            // error message. Any other result shows nothing further.
                            if ("0" == strId) {
                                val message = fragment.getString(R.string.msg_common_error_001)
                                val dialog = UtilDialogFragment(
                                        fragment.getString(R.string.dialog_title_info),
                                        message,
                                        fragment.getString(R.string.button_text_ok),
                                        listener = NoOpDialogListener())
                                val parentFragmentManager = fragment.getParentFragmentManager()
                                b_2.e(parentFragmentManager, "getParentFragmentManager(...)",
                                        UtilDialogFragment::class.java, dialog, parentFragmentManager)
                            }
                        }
                    } else {
                        // QRコードを表示する
                        val parentFragmentManager = fragment.getParentFragmentManager()
                        val transaction = parentFragmentManager.beginTransaction()
                        transaction.setCustomAnimations(
                                R.anim.slide_from_right, R.anim.slide_to_left,
                                R.anim.slide_from_left, R.anim.slide_to_right)
                        val parameter = FidoQRCodeParameter()
                        val data = PostFidoStartNoTransaction()
                        // The setter names differ from the response fields. bankProcessingDate
                        // goes to the transaction id, bankProcessingTime to the amount, rawdata to
                        // the memo, qrImage to the session token and oobStatusHandle to the
                        // recipient.
                        data.setTransactionId(response.bankProcessingDate)
                        data.setAmount(response.bankProcessingTime)
                        data.setMemo(rawdata)
                        data.setSessionToken(response.qrImage)
                        data.setRecipient(response.oobStatusHandle)
                        parameter.authType = AuthType.ATM_WITHDRAWAL_LIMIT_SET
                        parameter.extraData = data
                        val bundle = b_2.a("NaviParameter", parameter)
                        // This local fragment shadows the observed screen from here on, so the
                        // isAdded check below tests the new QR fragment.
                        val fragment = FidoQRCodeFragment()
                        fragment.arguments = bundle
                        if (!fragment.isAdded) {
                            // transactionAddHandler is force-unwrapped, and its onYes runs before
                            // the fragment is added and the transaction committed.
                            ViewHandlerHolder.transactionAddHandler!!.onYes()
                            transaction.add(R.id.qr_frame, fragment, null)
                            transaction.commit()
                        }
                    }
                }
            }
        }
        7 -> {
            val fragment = fragment as PasswordFragment
            val state = value as Boolean?
            if (state != null) {
                // Only non-null values are saved, so null leaves the stored biometric setting as
                // it was.
                fragment.prefManager.setRegisteredBiometricAuth(state)
            }
        }
        8 -> {
            val fragment = fragment as SplashFragment
            val item = value as Debug?
            if (item != null) {
                // アプリバージョンの取得
                //  アプリバージョンの取得（PackageManager を使用）
                val packageInfo = fragment.activity!!.packageManager.getPackageInfo(fragment.activity!!.packageName, 0)
                val appVersionName = packageInfo.versionName
                // The app version name and the payload's cdnVersion are joined with an underscore
                // for the analytics event.
                val logStr = appVersionName + "_" + item.cdnVersion
                fragment.firebaseAnalyticsHelper.logItemSelection("C001_CheckDebugMode_SplashFragment", logStr)
                // アプリバージョン＞cssバージョン
                val appVersions = VersionParser.parseIntParts(
                        appVersionName!!)
                val cssVersions = VersionParser.parseIntParts(
                        item.cdnVersion)
                var appVersionGreater = false
                // Versions are compared part by part only when both have the same number of parts,
                // and the first differing part decides. For example, 2.3.1 against 2.2.9 ties at
                // 2, then 3 > 2 sets the flag. Equal versions, or 2.3 against 2.3.1 (different
                // part counts), leave it false.
                if (appVersions.size == cssVersions.size) {
                    for (i in appVersions.indices) {
                        if (appVersions[i] > cssVersions[i]) {
                            appVersionGreater = true
                            break
                        } else {
                            if (appVersions[i] < cssVersions[i]) {
                                break
                            }
                        }
                    }
                }
                // Debug settings apply only when the app version is strictly greater.
                if (appVersionGreater) {
                    // デバッグモード用のURL設定処理
                    // API基本URL
                    AppConfig.baseUrl = FormatUtils.ensureTrailingSlash(item.apiUrl)
                    // Each of the three checks parses baseUrl again, and URL throws
                    // MalformedURLException if apiUrl is not an absolute URL. A host starting with
                    // "st" swaps the client key, the key asset file name and the server key.
                    if (StringUtils.startsWith(URL(AppConfig.baseUrl).host, "st")) {
                        AppConfig.clientKey = "YOUR_STG_CLIENT_KEY"
                    }
                    if (StringUtils.startsWith(URL(AppConfig.baseUrl).host, "st")) {
                        RsaEncryptor.KeyAssetConfig.keyFileName = "public_key_stg.der"
                    }
                    if (StringUtils.startsWith(URL(AppConfig.baseUrl).host, "st")) {
                        AppConfig.serverKey = "YOUR_STG_SERVER_KEY"
                    }
                    // DC基本URL
                    AppConfig.dcUrl = FormatUtils.ensureTrailingSlash(item.dcUrl)
                    AppConfig.cacheUrl = FormatUtils.ensureTrailingSlash(item.cacheUrl)
                    // dcLinkUrl is built from the dcUrl set just above, so the two assignments
                    // must stay in this order.
                    AppConfig.dcLinkUrl = AppConfig.dcUrl + "U010101WAK.do?link_id=ycDctLgn"
                    // The port is appended to the bare host, so a host of example.com becomes
                    // example.com:443.
                    AppConfig.host = URL(AppConfig.baseUrl).host + ":443"
                    // 接続先のbaseURLを変更
                    fragment.apiClient.bankingClient = fragment.apiClient.createClient(ApiClient.ServiceType.BANKING)
                    fragment.apiClient.dcClient = fragment.apiClient.createClient(ApiClient.ServiceType.DC)
                    fragment.apiClient.cacheClient = fragment.apiClient.createClient(ApiClient.ServiceType.CACHE)
                    fragment.apiClient.banking2Client = fragment.apiClient.createSecondaryClient(ApiClient.ServiceType.BANKING2)
                    CrashLogger
                            .logWithCaller("C006_UseDebugMode",
                                    "SplashFragment", "appVersion",
                                    appVersionName)
                    CrashLogger
                            .logWithCaller("C006_UseDebugMode",
                                    "SplashFragment",
                                    "debugCheckVersion", item.cdnVersion)
                }
            }
            // This runs whether or not a Debug item arrived or debug mode applied. It replaces
            // redirect with the LiveData from the GREETING_DATA query, using an unchecked cast,
            // and observes it with FragmentObserver2 kind 11 for the view's lifecycle.
            fragment.viewModel.redirect = ApiRequester.queryFor(
                    fragment.viewModel.repository, ApiEndpoint.GREETING_DATA) as MutableLiveData<Boolean>
            fragment.viewModel.redirect.observe(fragment.viewLifecycleOwner,
                    FragmentObserver2(fragment, 11))
        }
        else -> {
            // Any kind outside 0 to 8 lands here, so the fragment must be a WalkThroughFragment.
            val fragment = fragment as WalkThroughFragment
            val item = value as ContentHtml
            // Empty contents do nothing; the player stays untouched and no terms page is added.
            if (item.contents.length > 0) {
                val exoPlayerHelper = fragment.exoPlayerHelper
                val player = exoPlayerHelper.player
                // The existing player is released and detached from its view before the terms page
                // is added over it.
                if (player != null) {
                    player.release()
                    exoPlayerHelper.player = null
                    exoPlayerHelper.playerView.setPlayer(null)
                }
                val childFragmentManager = fragment.childFragmentManager
                val transaction = childFragmentManager.beginTransaction()
                // The zeros give no pop animations, so only the enter and exit slides run.
                transaction.setCustomAnimations(R.anim.slide_from_bottom,
                        R.anim.slide_to_bottom, 0, 0)
                val f = WebViewFragment()
                val bundle = Bundle()
                // The WebViewFragment receives the terms title, the HTML body and isFirstTerm set
                // to true under these keys.
                bundle.putString("title", fragment.getString(R.string.title_term))
                bundle.putString("htmlStr", item.contents)
                bundle.putBoolean("isFirstTerm", true)
                f.setArguments(bundle)
                transaction.add(R.id.webview_frame, f, null)
                transaction.commit()
            }
        }
        }
    }

}

/** The paperless history list's "no data" block (blank_body; emptyLayout is the list's block). */
private val app.binding.TppPaperlessTransferHistoryListBinding.noDataLayout: View
    get() = getRoot().findViewById(R.id.blank_body)

/** The reception number that the payment image screen shows as its title. */
private val app.bank.info.RunningInfo.sessionId: String get() = processingNumber

/** The remittee-register result of the other-bank finish screen hides the register block. */
private val jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankRemitFinishViewModel.successEvent get() = detailVisible
/**
 * This is a plain setter over value, so like LiveData.setValue it must be called on the main
 * thread, and it notifies active observers at once.
 */
private fun <T> MutableLiveData<T>.update(value: T) { this.value = value }
