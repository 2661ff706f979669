/*
 * Fetches per-screen content (message wording, scan check info, non-resident declaration details
 * and a web context string) through suspend methods that share one pattern. Each optionally shows
 * loading, puts an empty default in an ObjectRef, runs an async block on the io dispatcher via
 * m_2.c, awaits it, hides loading and returns the holder's element. getMessageWordingInfo calls
 * the repository itself and reports failures through errorState. The other three pass the screen
 * id, this view model, the fragment and the holder to a job class and return whatever the job
 * leaves in the holder. The unnamed-pattern methods near the end only forward to
 * getMessageWordingInfo or refreshWebContext.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component

import androidx.activity.m_2
import androidx.fragment.app.Fragment
import app.api.request2.ApiResponse
import cms.FelNonResidentDeclarationJob
import coroutine.continuation.RefreshWebContextJob
import cms.ScanCheckInfoJob
import debounce.AppDispatchers as DispatcherProvider
import app.dialog2.BaseFragment
import app.dialog2.ErrorCategory
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAttentionMessageN31Response
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAttentionMessageN32Response
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAttentionMessageN33Response
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAttentionMessageN34Response
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAttentionMessageN35Response
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAttentionMessageN36Response
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetFELNonResidentDeclarationResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMessageCloseToPeriodLimitResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMessageDirectUseLimitResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMessageExpiredPeriodLimitResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMessageForceJumpResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMessageOverPeriodLimitResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMessageWordingResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetScanResultCheckInfoResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentScanConfirmFragment
import kotlin.jvm.internal.Ref.ObjectRef
import app.text.format.ApiEndpoint
import app.banking.repository.RepositoryGateway as ApiRepository
import screen.ScreenId
import kotlinx.coroutines.async

/**
 * The repository is used directly only by getMessageWordingInfo; the job-based methods receive
 * this view model, so any repository access they make goes through it.
 */
class CMSContextComponentViewModel(
    val repository: ApiRepository
) : BaseViewModel()
{
    /**
     * The result is never null: a failed fetch or an unhandled screen id returns the
     * three-empty-string default, with any failure reported only through errorState.
     */
    suspend fun getMessageWordingInfo(
        screenId: ScreenId,
        showProgress: Boolean,
        workContext: Fragment
    ): GetMessageWordingResponseDetail {
        // showLoading and hideLoading are both gated on the same flag, so a caller passing false
        // gets no indicator at either end.
        if (showProgress) {
            showLoading()
        }
        // The holder is written inside the async block and read after await, so the value crosses
        // from the io coroutine back to the caller; the empty default is what survives when no
        // branch below assigns it.
        val onSuccess = ObjectRef<GetMessageWordingResponseDetail>().apply {
            element = GetMessageWordingResponseDetail("", "", "")
        }
        val io = DispatcherProvider.io
        // Fetch the wording for the screen in the background and wait for it
        m_2.c(io, io).async {
            // Each listed screen id selects the endpoint of the same name, always with an empty
            // parameter map; any other screen id falls through to MESSAGE_OVER_PERIOD_LIMIT. For
            // example, MESSAGE_FORCE_JUMP calls the MESSAGE_FORCE_JUMP endpoint.
            val remoteJob = if (screenId == ScreenId.MESSAGE_EXPIRED_PERIOD_LIMIT) {
                repository.execute2(
                    apiEndpoint = ApiEndpoint.MESSAGE_EXPIRED_PERIOD_LIMIT,
                    param = mapOf()
                ) as ApiResponse
            } else if(screenId == ScreenId.ATTENTION_MESSAGE_N31) {
                repository.execute2(
                    apiEndpoint = ApiEndpoint.ATTENTION_MESSAGE_N31,
                    param = mapOf()
                ) as ApiResponse
            } else if(screenId == ScreenId.ATTENTION_MESSAGE_N32) {
                repository.execute2(
                    apiEndpoint = ApiEndpoint.ATTENTION_MESSAGE_N32,
                    param = mapOf()
                ) as ApiResponse
            } else if(screenId == ScreenId.ATTENTION_MESSAGE_N33) {
            repository.execute2(
                apiEndpoint = ApiEndpoint.ATTENTION_MESSAGE_N33,
                param = mapOf()
            ) as ApiResponse
            } else if(screenId == ScreenId.ATTENTION_MESSAGE_N34) {
            repository.execute2(
                apiEndpoint = ApiEndpoint.ATTENTION_MESSAGE_N34,
                param = mapOf()
            ) as ApiResponse
             } else if(screenId == ScreenId.ATTENTION_MESSAGE_N35) {
            repository.execute2(
                apiEndpoint = ApiEndpoint.ATTENTION_MESSAGE_N35,
                param = mapOf()
            ) as ApiResponse
            } else if(screenId == ScreenId.ATTENTION_MESSAGE_N36) {
            repository.execute2(
                apiEndpoint = ApiEndpoint.ATTENTION_MESSAGE_N36,
                param = mapOf()
            ) as ApiResponse
            } else if (screenId == ScreenId.MESSAGE_DIRECT_USE_LIMIT) {
            repository.execute2(
                apiEndpoint = ApiEndpoint.MESSAGE_DIRECT_USE_LIMIT,
                param = mapOf()
            ) as ApiResponse
            } else if (screenId == ScreenId.MESSAGE_FORCE_JUMP) {
                repository.execute2(
                    apiEndpoint = ApiEndpoint.MESSAGE_FORCE_JUMP,
                    param = mapOf()
                ) as ApiResponse
            } else if (screenId == ScreenId.MESSAGE_CLOSE_TO_PERIOD_LIMIT) {
                repository.execute2(
                    apiEndpoint = ApiEndpoint.MESSAGE_CLOSE_TO_PERIOD_LIMIT,
                    param = mapOf()
                ) as ApiResponse
            } else {
                repository.execute2(
                    apiEndpoint = ApiEndpoint.MESSAGE_OVER_PERIOD_LIMIT,
                    param = mapOf()
                ) as ApiResponse
            }

            // After an error, errorState is set and the method still returns the empty default, so
            // callers cannot tell a failure from the return value alone. The block runs on io, so
            // the error is posted to the main thread, as the class's other jobs post theirs.
            if (remoteJob.hasError()) {
                // The non-null assertion relies on hasError being true only when error is set;
                // otherwise it throws here.
                val errorInfo = remoteJob.error!!
                // Network errors are posted unchanged, keeping the repository's own title, message
                // and codes.
                if (errorInfo.category == ErrorCategory.NETWORK.code()) {
                    this@CMSContextComponentViewModel.errorState.postValue(errorInfo)
                } else {
                    // Every other error category is replaced by a generic dialog whose title and
                    // message come from the fragment's resources, tagged as a CMS acquisition
                    // failure with pattern code ERR_MSG_PTN001.
                    val error = ErrorDetailInfo(0)
                    val message = workContext.getString(R.string.msg_common_error_004)
                    val title = workContext.getString(R.string.dialog_title_error)
                    error.title = title
                    error.message = message
                    error.category = ErrorCategory.ACQUIRE_CMS_FAILURE.code()
                    error.code = ErrorCode.ERR_MSG_PTN001.code()
                    this@CMSContextComponentViewModel.errorState.postValue(error)
                }

            } else {
                var result = remoteJob.data
                // Each branch casts data to the response type of the endpoint chosen above, so the
                // two lists must stay paired; an id added only to the if-chain hits the empty else
                // and returns the default. For MESSAGE_FORCE_JUMP the data is read as
                // GetMessageForceJumpResponse and its contents become the result.
                when (screenId) {
                    ScreenId.MESSAGE_EXPIRED_PERIOD_LIMIT -> {
                        onSuccess.element = (result as GetMessageExpiredPeriodLimitResponse).contents
                    }
                    ScreenId.ATTENTION_MESSAGE_N31 -> {
                        onSuccess.element = (result as GetAttentionMessageN31Response).contents
                    }
                    ScreenId.ATTENTION_MESSAGE_N32 -> {
                        onSuccess.element = (result as GetAttentionMessageN32Response).contents
                    }
                    ScreenId.ATTENTION_MESSAGE_N33 -> {
                        onSuccess.element = (result as GetAttentionMessageN33Response).contents
                    }
                    ScreenId.ATTENTION_MESSAGE_N34 -> {
                        onSuccess.element = (result as GetAttentionMessageN34Response).contents
                    }
                    ScreenId.ATTENTION_MESSAGE_N35 -> {
                        onSuccess.element = (result as GetAttentionMessageN35Response).contents
                    }
                    ScreenId.ATTENTION_MESSAGE_N36 -> {
                        onSuccess.element = (result as GetAttentionMessageN36Response).contents
                    }
                    ScreenId.MESSAGE_DIRECT_USE_LIMIT -> {
                        onSuccess.element = (result as GetMessageDirectUseLimitResponse).contents
                    }
                    ScreenId.MESSAGE_FORCE_JUMP -> {
                        onSuccess.element = (result as GetMessageForceJumpResponse).contents
                    }
                    ScreenId.MESSAGE_CLOSE_TO_PERIOD_LIMIT -> {
                        onSuccess.element = (result as GetMessageCloseToPeriodLimitResponse).contents
                    }
                    ScreenId.MESSAGE_OVER_PERIOD_LIMIT -> {
                        onSuccess.element = (result as GetMessageOverPeriodLimitResponse).contents
                    }
                    else -> {}
                }

            }

        }.await()

        // This runs only after await returns, so the indicator spans the whole background fetch.
        if (showProgress) {
            hideLoading()
        }

        return onSuccess.element
    }

    /**
     * Follows the same pattern as getMessageWordingInfo but delegates the fetch to
     * ScanCheckInfoJob. It only accepts the scan confirm fragment as its context.
     */
    suspend fun getScanCheckInfo(
        screenId: ScreenId,
        showProgress: Boolean,
        workContext: TPIPaymentScanConfirmFragment
    ): GetScanResultCheckInfoResponseDetail {
        if (showProgress) {
            showLoading()
        }
        // Two empty strings are returned unchanged if the job does not write into the holder.
        val onSuccess = ObjectRef<GetScanResultCheckInfoResponseDetail>().apply {
            element = GetScanResultCheckInfoResponseDetail("", "")
        }
        val io = DispatcherProvider.io
        // The job receives the holder and this view model, so the result reaches the caller only
        // through onSuccess.element once await completes.
        m_2.c(io, io).async(
            block = ScanCheckInfoJob(
                screenId,
                this@CMSContextComponentViewModel,
                workContext,
                onSuccess,
                null
            )
        ).await()

        if (showProgress) {
            hideLoading()
        }

        return onSuccess.element
    }

    /**
     * Same pattern, delegating to FelNonResidentDeclarationJob, and accepting any BaseFragment as
     * context.
     */
    suspend fun getFelNonResidentDeclaration(
        screenId: ScreenId,
        showProgress: Boolean,
        workContext: BaseFragment
    ): GetFELNonResidentDeclarationResponseDetail {
        if (showProgress) {
            showLoading()
        }
        val onSuccess = ObjectRef<GetFELNonResidentDeclarationResponseDetail>().apply {
            element = GetFELNonResidentDeclarationResponseDetail("", "")
        }
        val io = DispatcherProvider.io
        // The null last argument is passed to the job as is, as it is for the other two jobs.
        m_2.c(io, io).async(
            block = FelNonResidentDeclarationJob(
                screenId,
                this@CMSContextComponentViewModel,
                workContext,
                onSuccess,
                null
            )
        ).await()

        if (showProgress) {
            hideLoading()
        }

        return onSuccess.element
    }

    /** [getMessageWordingInfo] under the names the attention message screens call it by. */
    suspend fun getMessageWording(screenId: ScreenId, showProgress: Boolean, workContext: Fragment): GetMessageWordingResponseDetail =
        getMessageWordingInfo(screenId, showProgress, workContext)
    /**
     * A further forwarder to getMessageWordingInfo with identical parameters and result.
     */
    suspend fun loadMessageByScreenId(screenId: ScreenId, showProgress: Boolean, workContext: Fragment): GetMessageWordingResponseDetail =
        getMessageWordingInfo(screenId, showProgress, workContext)

    /** [refreshWebContext] under the name the screens fetch their CMS page by. */
    suspend fun fetchContent(screenId: ScreenId, showProgress: Boolean, workContext: BaseFragment): String =
        refreshWebContext(screenId, showProgress, workContext)

    /**
     * Returns the string left in the holder by RefreshWebContextJob, or an empty string when the
     * job leaves the holder untouched.
     */
    suspend fun refreshWebContext(
        screenId: ScreenId,
        showProgress: Boolean,
        workContext: BaseFragment
    ): String {
        if (showProgress) {
            showLoading()
        }
        val onSuccess = ObjectRef<String>().apply {
            element = ""
        }
        val io = DispatcherProvider.io
        // Awaiting here keeps the caller suspended until the job finishes, so the element read
        // below is the job's final value.
        m_2.c(io, io).async(
            block = RefreshWebContextJob(
                screenId,
                this@CMSContextComponentViewModel,
                workContext,
                onSuccess,
                null
            )
        ).await()

        if (showProgress) {
            hideLoading()
        }

        return onSuccess.element
    }
}
