/*
 * Fetches the web content for a screen through the view model's repository and writes the result
 * into a caller-supplied reference instead of returning it. The screen id picks the endpoint
 * before the call and the response type to cast to afterwards, so both when blocks must stay in
 * step. On failure the reference is left untouched and an error is posted to errorState: network
 * errors unchanged, all others as a common error.
 */
package coroutine.continuation

import androidx.fragment.app.Fragment
import app.text.format.ApiEndpoint
import app.dialog2.ErrorCategory
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetFELNonResidentDeclaration1Response
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetFELNonResidentDeclaration2Response
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetFELNonResidentDeclaration3Response
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetFELNonResidentDeclarationConfirmResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetFELNonResidentDeclarationResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetOtherRemitChargeConfirmResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetRemitChargeConfirmResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel
import kotlin.jvm.internal.Ref
import app.api.request2.ApiResponse
import screen.ScreenId

suspend fun CMSContextComponentViewModel.getWebContextJob(
    screenId: ScreenId,
    fragment: Fragment,
    detailRef: Ref.ObjectRef<GetFELNonResidentDeclarationResponseDetail?>
) {
    // Any unlisted screen id falls to the summary endpoint; the cast assumes execute2 returns an
    // ApiResponse and throws otherwise.
    val response = when (screenId) {
        ScreenId.FEL_NON_RESIDENT_DECLARATION1 ->
            repository.execute2(ApiEndpoint.GET_FEL_NON_RESIDENT_DECLARATION1, emptyMap()) as ApiResponse
        ScreenId.FEL_NON_RESIDENT_DECLARATION2 ->
            repository.execute2(ApiEndpoint.GET_FEL_NON_RESIDENT_DECLARATION2, emptyMap()) as ApiResponse
        ScreenId.FEL_NON_RESIDENT_DECLARATION3 ->
            repository.execute2(ApiEndpoint.GET_FEL_NON_RESIDENT_DECLARATION3, emptyMap()) as ApiResponse
        ScreenId.OTHER_REMIT_CHARGE_CONFIRM ->
            repository.execute2(ApiEndpoint.GET_OTHER_REMIT_CHARGE_CONFIRM, emptyMap()) as ApiResponse
        ScreenId.REMIT_CHARGE_CONFIRM ->
            repository.execute2(ApiEndpoint.GET_REMIT_CHARGE_CONFIRM, emptyMap()) as ApiResponse
        else ->
            repository.execute2(ApiEndpoint.GET_DECLARATION_CONFIRM_SUMMARY, emptyMap()) as ApiResponse
    }

    if (response.hasError) {
        // The non-null assertion relies on hasError implying an error object is present; otherwise
        // this throws.
        val error = response.error!!
        val category = error.category
        if (category == ErrorCategory.NETWORK.value) {
            // Network errors are passed on unchanged
            errorState.postValue(error)
        } else {
            // CMS acquisition failure: report it with the common error message
            val errorInfo = ErrorDetailInfo(0)
            errorInfo.title = fragment.getString(R.string.dialog_title_error)
            errorInfo.message = fragment.getString(R.string.msg_common_error_004)
            // Category and code replace whatever the server reported, so every non-network failure
            // shows the same common message.
            errorInfo.category = ErrorCategory.ACQUIRE_CMS_FAILURE.value
            errorInfo.code = ErrorCode.ERR_MSG_PTN001.value
            errorState.postValue(errorInfo)
        }
    } else {
        // Each cast must match the endpoint chosen above for the same screen id; a mismatch throws
        // ClassCastException.
        val contents: GetFELNonResidentDeclarationResponseDetail?
        when (screenId) {
            ScreenId.FEL_NON_RESIDENT_DECLARATION1 ->
                contents = (response.data as GetFELNonResidentDeclaration1Response).contents
            ScreenId.FEL_NON_RESIDENT_DECLARATION2 ->
                contents = (response.data as GetFELNonResidentDeclaration2Response).contents
            ScreenId.FEL_NON_RESIDENT_DECLARATION3 ->
                contents = (response.data as GetFELNonResidentDeclaration3Response).contents
            // Of the screens that fell to the default endpoint, only this id has its data read;
            // the rest reach the else branch.
            ScreenId.DESIGNATED_CONFIRM_SUMMARY ->
                contents = (response.data as GetFELNonResidentDeclarationConfirmResponse).contents
            ScreenId.OTHER_REMIT_CHARGE_CONFIRM ->
                contents = (response.data as GetOtherRemitChargeConfirmResponse).contents
            ScreenId.REMIT_CHARGE_CONFIRM ->
                contents = (response.data as GetRemitChargeConfirmResponse).contents
            else -> return
        }
        // Reached only for the listed ids; for any other id the fetched data is dropped and
        // detailRef keeps its previous value, possibly null.
        detailRef.element = contents
    }
}
