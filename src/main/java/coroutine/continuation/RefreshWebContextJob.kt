/*
 * Fetches CMS content for a screen and writes it into a caller-supplied reference, or reports an
 * error through the view model's errorState. The screen ID picks an endpoint and the view model's
 * repository runs the request. On success, a second match on the same screen ID casts the response
 * data to that screen's response type and copies its contents. Network errors are posted
 * unchanged, while any other failure is replaced by a generic CMS-acquisition error built from
 * string resources. A wrapper below returns the fetch as a CoroutineScope block for the view
 * model's async launch.
 */
package coroutine.continuation

import androidx.fragment.app.Fragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorCategory as ErrorType
import app.text.format.ApiEndpoint
import screen.ScreenId
import app.api.request2.ApiResponse
import kotlin.jvm.internal.Ref
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAboutLoanTermResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAddressTelHelpResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRStartUseAgreementTermResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRTimesResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetContentConfirmMatterResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetDeclarationDesignatedErrorResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetDortaRiaIntroduceResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetDortaRiaTermForIBResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetDortaRiaTermForNoneIBResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetPublicMoneyQRConfirmationItemsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetRemitChargeHelpResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetResidentDeclaration1Selected1Response
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel

/**
 *画面IDに対応するCMSコンテンツを取得し、表示内容を更新する
 *@param screenId 取得対象の画面ID
 *@param webContent 取得したコンテンツの格納先
 */
suspend fun refreshWebContextJob(
    screenId: ScreenId,
    viewModel: CMSContextComponentViewModel,
    fragment: Fragment,
    webContent: Ref.ObjectRef<String>
) {
    // Screen IDs not listed here fall through to the NO_PASSBOOK_INTRODUCE endpoint. For example,
    // CTR_TIMES requests the CTR_TIMES endpoint, while any unlisted screen requests the introduce
    // content.
    val endPoint = when (screenId) {
        ScreenId.REMIT_CHARGE_HELP -> ApiEndpoint.REMIT_CHARGE_HELP
        ScreenId.ADDRESS_TEL_HELP -> ApiEndpoint.ADDRESS_TEL_HELP
        ScreenId.NO_PASSBOOK_TERM_IB -> ApiEndpoint.NO_PASSBOOK_TERM_IB
        ScreenId.NO_PASSBOOK_TERM_NONE_IB -> ApiEndpoint.NO_PASSBOOK_TERM_NONE_IB
        ScreenId.IMPORTANT_ITEM_CONFIRM -> ApiEndpoint.IMPORTANT_ITEM_CONFIRM
        ScreenId.RESIDENT_DECLARATION_SELECTED1 -> ApiEndpoint.GET_RESIDENT_DECLARATION_DES1
        ScreenId.DESIGNATED_ERROR_MESSAGE -> ApiEndpoint.GET_DESIGNATED_ERROR_MESSAGE
        ScreenId.CONTENT_CONFIRM_MATTER -> ApiEndpoint.CONTENT_CONFIRM_MATTER
        ScreenId.PUBLIC_MONEY_QR_IMPORTANTS_CONFIRM -> ApiEndpoint.PUBLIC_MONEY_QR_CONFIRMATION_ITEMS
        ScreenId.CTR_START_USE_AGREEMENT -> ApiEndpoint.CTR_START_USE_AGREEMENT_TERM
        ScreenId.CTR_TIMES -> ApiEndpoint.CTR_TIMES
        else -> ApiEndpoint.NO_PASSBOOK_INTRODUCE
    }
    // The request carries no parameters, and the result is cast to ApiResponse, so any other
    // return type fails here with ClassCastException.
    val descriptor = viewModel.repository.execute(endPoint, emptyMap()) as ApiResponse

    if (descriptor.hasError()) {
        val errorDetailInfo = descriptor.error!!

        // Only the NETWORK category is forwarded as-is, so observers of errorState can tell a
        // connectivity problem apart from the ACQUIRE_CMS_FAILURE category set below.
        if (errorDetailInfo.errorType == ErrorType.NETWORK.code()) {

            // ネットワークエラーはエラーの伝達をerrorStateで行う
            viewModel.errorState.postValue(errorDetailInfo)
        } else {
            //ネットワーク以外のエラーはCMS取得失敗として扱う
            //エラー画面0-4を表示
            val info = ErrorDetailInfo()
            // Fragment.getString resolves through requireContext, so it throws
            // IllegalStateException if the fragment is no longer attached when the request
            // finishes.
            val message = fragment.getString(R.string.msg_common_error_004)
            val title = fragment.getString(R.string.dialog_title_error)
            info.title = title
            info.message = message
            info.errorType = ErrorType.ACQUIRE_CMS_FAILURE.code()
            // The response's own error details are not carried over, so observers receive only
            // this title, message, category and code.
            info.errorCode = ErrorCode.ERR_MSG_PTN001.code()

            viewModel.errorState.postValue(info)
        }
    } else {
        // Each branch must cast to the response type that the endpoint chosen above produces, or
        // the cast throws ClassCastException. Supporting a new screen means adding an entry to
        // both matches.
        when (screenId) {
            ScreenId.REMIT_CHARGE_HELP -> {
                val response = descriptor.data as GetRemitChargeHelpResponse
                // Writing through the Ref is how the caller receives the content, since the
                // function itself returns Unit.
                webContent.element = response.contents
            }
            ScreenId.ADDRESS_TEL_HELP -> {
                val response = descriptor.data as GetAddressTelHelpResponse
                webContent.element = response.contents
            }
            ScreenId.NO_PASSBOOK_TERM_IB -> {
                val response = descriptor.data as GetDortaRiaTermForIBResponse
                webContent.element = response.contents
            }
            ScreenId.NO_PASSBOOK_TERM_NONE_IB -> {
                val response = descriptor.data as GetDortaRiaTermForNoneIBResponse
                webContent.element = response.contents
            }
            // This is the only branch that stores fallback-endpoint content. Any other unlisted
            // screen that fell through to NO_PASSBOOK_INTRODUCE reaches else and leaves
            // webContent.element untouched.
            ScreenId.NO_PASSBOOK_INTRODUCE -> {
                val response = descriptor.data as GetDortaRiaIntroduceResponse
                webContent.element = response.contents
            }
            ScreenId.IMPORTANT_ITEM_CONFIRM -> {
                val response = descriptor.data as GetAboutLoanTermResponse
                webContent.element = response.contents
            }
            ScreenId.RESIDENT_DECLARATION_SELECTED1-> {
                val response = descriptor.data as GetResidentDeclaration1Selected1Response
                webContent.element = response.contents
            }
            ScreenId.DESIGNATED_ERROR_MESSAGE-> {
                val response = descriptor.data as GetDeclarationDesignatedErrorResponse
                webContent.element = response.contents
            }
            ScreenId.CONTENT_CONFIRM_MATTER ->{
                val response = descriptor.data as GetContentConfirmMatterResponse
                webContent.element = response.contents
            }
            ScreenId.PUBLIC_MONEY_QR_IMPORTANTS_CONFIRM ->{
                val response = descriptor.data as GetPublicMoneyQRConfirmationItemsResponse
                webContent.element = response.contents
            }
            ScreenId.CTR_START_USE_AGREEMENT ->{
                val response = descriptor.data as GetCTRStartUseAgreementTermResponse
                webContent.element = response.contents
            }
            ScreenId.CTR_TIMES ->{
                val response = descriptor.data as GetCTRTimesResponse
                webContent.element = response.contents
            }
            else -> {}
        }
    }
}

/** [refreshWebContextJob] as the block the CMS view model's async launch runs. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RefreshWebContextJob(
    screenId: ScreenId,
    viewModel: CMSContextComponentViewModel,
    fragment: Fragment,
    webContent: Ref.ObjectRef<String>,
    completion: kotlin.coroutines.Continuation<*>?
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { refreshWebContextJob(screenId, viewModel, fragment, webContent) }
