/*
 * Serves as the SuspendRepository callback for the address-change authentication screen, turning
 * authentication events into API calls and navigation. onFidoAuthInitiated reads the start
 * response, stores its handle on the view model, then either launches the external authenticator
 * app (or opens the store page when it is missing) or sends a parameter bundle to the QR-code
 * screen. After authentication, onQRFinishButtonClicked and onFidoBroadCastReceived both call
 * changeAddressApi on an IO coroutine with the request from buildAuthRequest. save turns a
 * completed change response into an AddressChangeState and navigates to the finish screen. Several
 * methods reach the parent through the hosting NavHostFragment's parent, so the fragment must sit
 * under an AddressTelParentFragment.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

import android.content.Context
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment

import jp.pellazo.jp_bank.bankbookapp.R
import app.transfer.address.AddressChangeState
import app.auth.interceptor.CallHolder
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostFidoStartNoTransactionResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostShotodokeChangeAddressResponse
import jp.pellazo.jp_bank.dc.bankingapp.base.ui.FidoAppLauncher
import app.ui.base.FragmentNavigator
import app.api.config.ApiConstants
import model.AccountChangeType
import app.model.FidoActionType
import jp.pellazo.jp_bank.dc.bankingapp.constant.Repository
import constants.AuthType as RequestType
import ui.UtilDialogFragment as ConfirmDialogFragment
import app.fido.data.FidoQRCodeParameter
import app.fido.data.FidoResultParameter
import app.fido.data.TextValueParameter
import app.common.auth.AppState
import app.util.SuspendRepository
import jp.pellazo.jp_bank.dc.bankingapp.util.isNull

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 住所変更の認証結果を受け取る
 */
class FidoAuthCallback(private val fragment: AddressAuthentication2Fragment,private val context: Context) : SuspendRepository {

    /**
     * Goes two levels up, to the hosting NavHostFragment and then its parent; if that parent is
     * not an AddressTelParentFragment, the cast throws.
     */
    override fun clear() {
        ((( fragment.parentFragment as NavHostFragment).parentFragment!!  as AddressTelParentFragment).hideLoading())
    }

    override suspend fun onQRFinishButtonClicked(): Any {
        // Runs the request on an IO coroutine with its own Job and suspends until it finishes,
        // returning the result unconverted.
        val job = CoroutineScope(Dispatchers.IO + Job()).async {
            fragment.mATRComponentViewModel.changeAddressApi(fragment.buildAuthRequest())
        }
        return job.await()
    }

    /**
     * 住所変更完了時
     */
    override fun save(response: Any) {
        // Any response type other than PostShotodokeChangeAddressResponse throws
        // ClassCastException here.
        val response = response as PostShotodokeChangeAddressResponse

        fragment.mViewModel.mDate.k(response.getBankProcessingDate())
        fragment.mViewModel.mTime.k(response.getBankProcessingTime())
        fragment.mViewModel.previousAddress = response.investmentEntrustingFlag

        // Unregisters the local broadcast receiver only when one is set, so completion does not
        // leave it registered.
        if (!fragment.fidoReceiver.isNull()) {
            LocalBroadcastManager.getInstance(fragment.activity!!).unregisterReceiver(fragment.fidoReceiver!!)
        }

        val navigator = FragmentNavigator.findNavigator((fragment.parentFragment as NavHostFragment).parentFragment!!)
        var finalWalk = AddressChangeState()

        // The !! reads assume mDate, mTime and mOneAccountChangeFlg already hold values; a null
        // value throws.
        finalWalk.setTitle(fragment.mViewModel.mDate.value!!)
        finalWalk.setSubtitle(fragment.mViewModel.mTime.value!!)
        finalWalk.setChanged(false)
        if (fragment.mViewModel.mOneAccountChangeFlg.value!!) {
            finalWalk.setChangeType(AccountChangeType.EVERYTHING_CHANGED)
        } else {
            finalWalk.setChangeType(AccountChangeType.TWO_ACCOUNT_CHANGED)
        }
        // When quaternaryText equals Repository.ON.code, that text becomes the pending value;
        // otherwise it is previousAddress, set from investmentEntrustingFlag above.
        if (Repository.ON.code == fragment.authenticationParameter.quaternaryText) {
            finalWalk.setPendingValue(fragment.authenticationParameter.quaternaryText)
        } else {
            finalWalk.setPendingValue(fragment.mViewModel.previousAddress)
        }

        val bundle = Bundle()
        // Uses the same "NaviParameter" key as the QR-code bundle in onFidoAuthInitiated.
        bundle.putSerializable("NaviParameter", finalWalk)

        navigator.navigateWithArgs(R.id.action_addressTelParentFragment_to_addressChangeFinishFragment, bundle)
    }

    override fun refresh() {
    }

    /**
     * FIDO認証開始時
     */
    override fun onFidoAuthInitiated(result: Any) {

        val callResult = result as FidoResultParameter
        // The result object must be a CallHolder whose listener is a
        // PostFidoStartNoTransactionResponse, or a cast throws.
        val response = (callResult.getResultObject() as CallHolder).getListener() as PostFidoStartNoTransactionResponse

        fragment.mViewModel.previousPostalCode = response.oobStatusHandle

        // Only OPEN_FIDO uses the external app; every other button type takes the QR-code path.
        if (callResult.getButtonType() == FidoActionType.OPEN_FIDO) {
            // showLoading is launched without being awaited, so the install check below runs
            // without waiting for it.
            CoroutineScope(Dispatchers.IO).launch {
                fragment.mViewModel.showLoading()
            }

            if (fragment.mAppStoreComponentViewModel.isAppInstalled(fragment.activity!!, "jp.pellazo.jp_bank.FIDOapp")) {
                FidoAppLauncher.launch(context, ApiConstants.fidoBankingUrl, ApiConstants.fidoLinkUrl, fragment.uuid,  response.getRawdata())

            } else {
                // The error dialog appears only when openPlayStore returns "0"; any other return
                // shows nothing.
                if (fragment.mAppStoreComponentViewModel.openPlayStore(fragment.activity!!, "jp.pellazo.jp_bank.FIDOapp")=="0") {
                    //ダイアログ表示出力
                    val confirmDialogFragment =
                      ConfirmDialogFragment(fragment.getString(R.string.dialog_title_info),  fragment.getString(R.string.msg_common_error_001),  fragment.getString(R.string.button_text_ok),
                        listener = NoOpAddressAuth2Callback()
                      )
                    confirmDialogFragment.show( fragment.fragmentManager!!, ConfirmDialogFragment::class.java.simpleName)
                }
            }
        } else {
            // The QR parameter carries auth type CHANGE_ADDRESS_2, the request from
            // buildChangeRequest, and the QR image wrapped in a TextValueParameter as its extra
            // object.
            val paramter = FidoQRCodeParameter()
            paramter.setAuthType(RequestType.CHANGE_ADDRESS_2)
            paramter.setParamObject( fragment.buildChangeRequest())
            var textValueParameter = TextValueParameter()
            textValueParameter.setValue(response.getQrImage())
            paramter.setExtraObject(textValueParameter)
            val bundle = Bundle()
            bundle.putSerializable("NaviParameter", paramter)
            ((fragment.parentFragment as NavHostFragment).parentFragment!! as AddressTelParentFragment).toQRCode(bundle)
        }
    }

    override suspend fun onFidoBroadCastReceived() {

        // Makes the same call as onQRFinishButtonClicked and suspends until the result arrives.
        val job = CoroutineScope(Dispatchers.IO + Job()).async {
            fragment.mATRComponentViewModel.changeAddressApi(fragment.buildAuthRequest())
        }
        val callResult = job.await()

        // Result handling is launched on Main and not awaited, so this method can return before it
        // runs.
        CoroutineScope(Dispatchers.Main + Job()).launch {
            // A result with a call sends that call to errors through l; otherwise a non-null
            // listener goes to authCompleteHandler.save, and a null listener is ignored.
            if (callResult.hasCall()) {
                fragment.mViewModel.errors.l(callResult.getCall())
            } else {
                val listener = callResult.getListener()
                if (listener != null) {
                    AppState.authCompleteHandler.save(listener)
                }
            }
        }

    }
}
