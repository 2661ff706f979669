/*
 * Declares the Retrofit contract for the app's banking backend; each abstract method maps one HTTP
 * call onto a relative path, and Retrofit builds the implementation at runtime from the
 * annotations. Authenticated calls take a header map plus either form fields, for POSTs sent
 * url-encoded, or a query map, for GETs, and each reply is parsed into its own model except one
 * raw body. A large group of parameterless GETs under sp/ takes no per-call headers or parameters.
 * Every method but the token refresh is a suspend function returning Response, so HTTP error codes
 * come back as values rather than exceptions. The refresh instead returns a Call that the caller
 * must run itself.
 */
package app.api.request2

import jp.pellazo.jp_bank.dc.bankingapp.api2.GetATMTransactionFidoResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAboutLoanTermResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetZenlaVexLoginResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsLoanDetailResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsTermDepositsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAddressTelHelpResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAtmMaximumAmountResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAtmTransactionUpperAmountResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAttentionMessageN31Response
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAttentionMessageN32Response
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAttentionMessageN33Response
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAttentionMessageN34Response
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAttentionMessageN35Response
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAttentionMessageN36Response
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRAccountsInquireAliasesResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRReceiptHistoryResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRRemittanceHistoryResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRRemittanceInquireRemitteesResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRStartUseAgreementTermResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRTimesResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetContentConfirmMatterResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetDeclarationDesignatedErrorResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetFELNonResidentDeclaration1Response
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetFELNonResidentDeclaration2Response
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetFELNonResidentDeclaration3Response
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetFELNonResidentDeclarationConfirmResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersAtmSendAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersHistoryResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersIbSendAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMPNInquiryPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMessageCloseToPeriodLimitResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMessageDirectUseLimitResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMessageExpiredPeriodLimitResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMessageForceJumpResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetMessageOverPeriodLimitResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetDortaRiaIntroduceResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetDortaRiaTermForIBResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetDortaRiaTermForNoneIBResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetOrdinaryInPaymentHistoryResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetOrdinaryInPaymentTransactionsImageResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetOtherRemitChargeConfirmResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetPublicMoneyQRConfirmationItemsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetRemitChargeConfirmResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetRemitChargeHelpResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetResidentDeclaration1Selected1Response
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetScanResultCheckInfoMTResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetScanResultCheckInfoResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetShotodokeDetailResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetShotodokePostalCodeQueryResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetTermDepositsRatesResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetTermDepositsTransactionsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostAccessTokenResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostAccountsLoanRepaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostAccountsLoanTransactionsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostAtmTransactionChangeUpperAmountResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRAccountsCheckAliasesResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRAccountsDeleteAliasesResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRAccountsEditAccountResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRAccountsInsertAliasesResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRAccountsSendMailResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRAccountsSendSmsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceEditRemitteesResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceMemberBanksResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceMemberCompaniesResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceSendAccountsNameLockResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceSendAccountsNameResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostChangeAtmAuthResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostChangeAtmMaximumAmountResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostEndAtmAuthResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersAccountNameLockResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersAccountNameResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersBranchesResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersInstitutionsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostFidoStartInternalTransfersResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostFidoStartNoTransactionResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostGenerateHashResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostInternalTransfersResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostInternalTransfersSendAccountsNameLockResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostInternalTransfersSendAccountsNameResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostInternalTransfersWriteIbSendAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostMPNInquiryCompanyAuthenticationResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostMPNInquiryPaymentTransactionsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostMPNLimitedAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostMPNSubmitPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostDortaRiaResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostOrdinaryInPaymentInquiryPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostOrdinaryInPaymentSubmitPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostPublicMoneyQRPaymentInquiryResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostPublicMoneyQRPaymentSubmitResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostQRCodeDecryptionResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostRefreshAccessTokenResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostShotodokeChangeAddressResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostShotodokeChangePhoneNumberResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostStartAtmAuthResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsChangeHandlingResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsContentsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsDepositsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsHandlingResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsPayBackResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsPrincipalInterestResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsTradingsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTransactionsResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit.create reads these annotations at runtime to make a working client. No path starts with
 * a slash, so each one resolves beneath the base URL's own path, and Retrofit rejects a base URL
 * that does not end in a slash.
 */
interface BankingApi {

    /**
     * When a suspend function returns Response, Retrofit hands back 4xx and 5xx replies as values.
     * In that case isSuccessful is false, body() is null and errorBody() holds the raw reply,
     * while network failures throw an IOException instead. Retrofit throws
     * IllegalArgumentException while building the request if any field value is null. Callers must
     * therefore leave null entries out, even though the map's value type admits them; the same
     * rule holds for every FieldMap and QueryMap below.
     */
    @FormUrlEncoded
    @POST("oauth/token/bankapp")
    suspend fun postAccessToken(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostAccessTokenResponse>

    /**
     * This posts to the same path as postAccessToken, so the server tells the two apart only by
     * the headers and fields given. Because it returns Call instead of suspending, nothing is sent
     * until execute() runs, which blocks the calling thread, or enqueue() is called. A Call can
     * run only once, so a second attempt needs clone().
     */
    @FormUrlEncoded
    @POST("oauth/token/bankapp")
    fun postRefreshAccessToken(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Call<PostRefreshAccessTokenResponse>

    /**
     * Calls under sp/ take no arguments, so the request carries no per-call headers, query or
     * body, and the path alone selects the content. Each one has its own path and reply model, so
     * a new page needs both a new method and a new model class.
     */
    @GET("sp/T113801BLC.do")
    suspend fun getMessageOverPeriodLimit(): Response<GetMessageOverPeriodLimitResponse>

    @GET("sp/T113701BLC.do")
    suspend fun getMessageCloseToPeriodLimit(): Response<GetMessageCloseToPeriodLimitResponse>

    @GET("sp/T112801BLC.do")
    suspend fun getMessageExpiredPeriodLimit(): Response<GetMessageExpiredPeriodLimitResponse>

    @GET("sp/T113601BLC.do")
    suspend fun getMessageForceJump(): Response<GetMessageForceJumpResponse>

    @GET("sp/T113501BLC.do")
    suspend fun getMessageDirectUseLimit(): Response<GetMessageDirectUseLimitResponse>

    /**
     * N32 is declared apart from N31 and N33 to N36 further down. Each number has its own path and
     * model, so code that treats them as a family must list every method separately.
     */
    @GET("sp/T113001BLC.do")
    suspend fun getAttentionMessageN32(): Response<GetAttentionMessageN32Response>

    @GET("sp/T110901BLC.do")
    suspend fun getRemitChargeHelp(): Response<GetRemitChargeHelpResponse>

    @GET("sp/T111801BLC.do")
    suspend fun getDeclarationDesignatedError(): Response<GetDeclarationDesignatedErrorResponse>

    /**
     * Nothing in this signature requires a token or header, unlike the cotra calls under bankapp
     * further down, which all take a header map.
     */
    @GET("sp/T112701BLC.do")
    suspend fun getCtrTimes(): Response<GetCTRTimesResponse>

    @GET("sp/T111001BLC.do")
    suspend fun getAddressTelHelp(): Response<GetAddressTelHelpResponse>

    /**
     * This is the first authenticated call here. Its parameters travel in the form body, not the
     * URL, even though it reads data. An empty field map still sends a request, with an empty form
     * body.
     */
    @FormUrlEncoded
    @POST("bankapp/accounts/transactions")
    suspend fun postTransactions(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostTransactionsResponse>

    /**
     * GETs take their parameters as a QueryMap. Retrofit URL-encodes each key and value and
     * appends them to the path: a map of a to 1 and b to 2 gives accounts/term_deposits?a=1&b=2,
     * and an empty map adds no query string. The parameter is named fields, but a GET sends no
     * body.
     */
    @GET("bankapp/accounts/term_deposits")
    suspend fun getAccountsTermDeposits(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetAccountsTermDepositsResponse>

    /**
     * The three numbered non-resident declaration calls and the confirm call below are independent
     * endpoints. Any order among them is set by the callers, not by this interface.
     */
    @GET("sp/T111501BLC.do")
    suspend fun getFelNonResidentDeclaration1(): Response<GetFELNonResidentDeclaration1Response>

    @GET("sp/T111601BLC.do")
    suspend fun getFelNonResidentDeclaration2(): Response<GetFELNonResidentDeclaration2Response>

    @GET("sp/T111701BLC.do")
    suspend fun getFelNonResidentDeclaration3(): Response<GetFELNonResidentDeclaration3Response>

    @GET("sp/T111901BLC.do")
    suspend fun getFelNonResidentDeclarationConfirm(): Response<GetFELNonResidentDeclarationConfirmResponse>

    @GET("sp/T111401BLC.do")
    suspend fun getResidentDeclaration1Selected1(): Response<GetResidentDeclaration1Selected1Response>

    /**
     * The method name and the path share no words, so searching for one will not find the other
     * when tracing this call.
     */
    @FormUrlEncoded
    @POST("bankapp/no_passbook")
    suspend fun postDortaRia(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostDortaRiaResponse>

    /**
     * N36 down to N33 are declared in descending order, with N31 after them. Declaration order has
     * no effect, because Retrofit dispatches by method, not by position.
     */
    @GET("sp/T113401BLC.do")
    suspend fun getAttentionMessageN36(): Response<GetAttentionMessageN36Response>

    @GET("sp/T113301BLC.do")
    suspend fun getAttentionMessageN35(): Response<GetAttentionMessageN35Response>

    @GET("sp/T113201BLC.do")
    suspend fun getAttentionMessageN34(): Response<GetAttentionMessageN34Response>

    @GET("sp/T113101BLC.do")
    suspend fun getAttentionMessageN33(): Response<GetAttentionMessageN33Response>

    @GET("sp/T112901BLC.do")
    suspend fun getAttentionMessageN31(): Response<GetAttentionMessageN31Response>

    @GET("sp/T112101BLC.do")
    suspend fun getOtherRemitChargeConfirm(): Response<GetOtherRemitChargeConfirmResponse>

    /**
     * This call is parameterless, unlike the public_money QR inquiry and submit posts further
     * down, which need headers and form fields.
     */
    @GET("sp/T112501BLC.do")
    suspend fun getPublicMoneyQrConfirmationItems(): Response<GetPublicMoneyQRConfirmationItemsResponse>

    @GET("sp/T112001BLC.do")
    suspend fun getRemitChargeConfirm(): Response<GetRemitChargeConfirmResponse>

    @GET("sp/T110801BLC.do")
    suspend fun getDortaRiaIntroduce(): Response<GetDortaRiaIntroduceResponse>

    @GET("sp/T112601BLC.do")
    suspend fun getCtrStartUseAgreementTerm(): Response<GetCTRStartUseAgreementTermResponse>

    /**
     * The IB and non-IB term calls are two endpoints with separate reply models. Choosing between
     * them is left to the caller.
     */
    @GET("sp/T111101BLC.do")
    suspend fun getDortaRiaTermForIb(): Response<GetDortaRiaTermForIBResponse>

    @GET("sp/T111201BLC.do")
    suspend fun getDortaRiaTermForNoneIb(): Response<GetDortaRiaTermForNoneIBResponse>

    @GET("sp/T112301BLC.do")
    suspend fun getScanResultCheckInfo(): Response<GetScanResultCheckInfoResponse>

    /**
     * The MT variant uses its own path and model, separate from getScanResultCheckInfo just above.
     */
    @GET("sp/T112401BLC.do")
    suspend fun getScanResultCheckInfoMt(): Response<GetScanResultCheckInfoMTResponse>

    @GET("sp/T112201BLC.do")
    suspend fun getContentConfirmMatter(): Response<GetContentConfirmMatterResponse>

    @GET("sp/T111301BLC.do")
    suspend fun getAboutLoanTerm(): Response<GetAboutLoanTermResponse>

    /**
     * The header map is applied to this request alone. Header values are typed non-null, so only
     * the query map can hold a null value, and Retrofit rejects any null it finds there.
     */
    @GET("bankapp/accounts")
    suspend fun getAccounts(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetAccountsResponse>

    @GET("bankapp/accounts/funds_login")
    suspend fun getZenlaVexLogin(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetZenlaVexLoginResponse>

    /**
     * This GET reads history through the URL query, while postInternalTransfers further down sends
     * form fields to the parent internal_transfers path.
     */
    @GET("bankapp/internal_transfers/history")
    suspend fun getInternalTransfersHistory(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetInternalTransfersHistoryResponse>

    /**
     * The name lookup has a sibling with a _lock suffix just below, and the same pair appears for
     * external transfers and cotra remittance. Each is a separate POST with its own model, and
     * this interface enforces no order between the plain call and the lock call.
     */
    @FormUrlEncoded
    @POST("bankapp/internal_transfers/send_accounts_name")
    suspend fun postInternalTransfersSendAccountsName(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostInternalTransfersSendAccountsNameResponse>

    @FormUrlEncoded
    @POST("bankapp/internal_transfers/send_accounts_name_lock")
    suspend fun postInternalTransfersSendAccountsNameLock(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostInternalTransfersSendAccountsNameLockResponse>

    /**
     * The ib_send_accounts resource named in this path is also read by
     * getInternalTransfersIbSendAccounts at the end of the interface, through a GET.
     */
    @FormUrlEncoded
    @POST("bankapp/internal_transfers/write_ib_send_accounts")
    suspend fun postInternalTransfersWriteIbSendAccounts(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostInternalTransfersWriteIbSendAccountsResponse>

    /**
     * Term deposit transactions are fetched by GET with a query. The contents, handling, deposits
     * and trading calls below post form fields instead.
     */
    @GET("bankapp/term_deposits/transactions")
    suspend fun getTermDepositsTransactions(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetTermDepositsTransactionsResponse>

    @GET("bankapp/ordinary_in_payment/history")
    suspend fun getOrdinaryInPaymentHistory(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetOrdinaryInPaymentHistoryResponse>

    /**
     * Despite the image path, the reply goes through the converter into a typed model. Only
     * postAtmTransactionAccept keeps the raw body.
     */
    @GET("bankapp/ordinary_in_payment/transactions_image")
    suspend fun getOrdinaryInPaymentTransactionsImage(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetOrdinaryInPaymentTransactionsImageResponse>

    /**
     * The term deposit POSTs share one shape: headers plus form fields sent to a path under
     * bankapp/term_deposits. They differ only in path and reply model.
     */
    @FormUrlEncoded
    @POST("bankapp/term_deposits/contents")
    suspend fun postTermDepositsContents(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostTermDepositsContentsResponse>

    @FormUrlEncoded
    @POST("bankapp/term_deposits/handling")
    suspend fun postTermDepositsHandling(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostTermDepositsHandlingResponse>

    /**
     * change_handling is a different path from handling above, so the two replies are parsed by
     * different model classes.
     */
    @FormUrlEncoded
    @POST("bankapp/term_deposits/change_handling")
    suspend fun postTermDepositsChangeHandling(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostTermDepositsChangeHandlingResponse>

    @FormUrlEncoded
    @POST("bankapp/term_deposits/deposits")
    suspend fun postTermDepositsDeposits(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostTermDepositsDepositsResponse>

    @FormUrlEncoded
    @POST("bankapp/term_deposits/principal_interest")
    suspend fun postTermDepositsPrincipalInterest(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostTermDepositsPrincipalInterestResponse>

    /**
     * The method and model names use Ctr or CTR, while the paths use cotra. Every call in that
     * group takes a header map, and all but four of them post form fields.
     */
    @FormUrlEncoded
    @POST("bankapp/cotra/remittance")
    suspend fun postCtrRemittance(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostCTRRemittanceResponse>

    @FormUrlEncoded
    @POST("bankapp/cotra/remittance_edit_remittees")
    suspend fun postCtrRemittanceEditRemittees(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostCTRRemittanceEditRemitteesResponse>

    @FormUrlEncoded
    @POST("bankapp/cotra/remittance_member_banks")
    suspend fun postCtrRemittanceMemberBanks(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostCTRRemittanceMemberBanksResponse>

    /**
     * Mail and SMS sends are separate endpoints with their own models; nothing here chooses
     * between them.
     */
    @FormUrlEncoded
    @POST("bankapp/cotra/accounts_send_mail")
    suspend fun postCtrAccountsSendMail(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostCTRAccountsSendMailResponse>

    @FormUrlEncoded
    @POST("bankapp/cotra/accounts_send_sms")
    suspend fun postCtrAccountsSendSms(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostCTRAccountsSendSmsResponse>

    /**
     * Alias work is split across delete, insert and check POSTs and an inquire GET. Each is
     * independent, so any order among them rests with the callers.
     */
    @FormUrlEncoded
    @POST("bankapp/cotra/accounts_delete_aliases")
    suspend fun postCtrAccountsDeleteAliases(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostCTRAccountsDeleteAliasesResponse>

    @FormUrlEncoded
    @POST("bankapp/cotra/accounts_insert_aliases")
    suspend fun postCtrAccountsInsertAliases(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostCTRAccountsInsertAliasesResponse>

    @FormUrlEncoded
    @POST("bankapp/term_deposits/pay_back")
    suspend fun postTermDepositsPayBack(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostTermDepositsPayBackResponse>

    /**
     * Rates are read by GET with a query map. Every other call under bankapp/term_deposits except
     * transactions posts form fields instead.
     */
    @GET("bankapp/term_deposits/rates")
    suspend fun getTermDepositsRates(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetTermDepositsRatesResponse>

    @FormUrlEncoded
    @POST("bankapp/term_deposits/tradings")
    suspend fun postTermDepositsTradings(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostTermDepositsTradingsResponse>

    /**
     * This posts to the bare internal_transfers path. Its sub-paths (send_accounts_name, the lock
     * variant and write_ib_send_accounts) and the history GET are separate calls.
     */
    @FormUrlEncoded
    @POST("bankapp/internal_transfers")
    suspend fun postInternalTransfers(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostInternalTransfersResponse>

    /**
     * Remittance history and receipt history below are two GETs with separate models, both taking
     * their parameters in the URL query.
     */
    @GET("bankapp/cotra/remittance_history")
    suspend fun getCtrRemittanceHistory(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetCTRRemittanceHistoryResponse>

    @GET("bankapp/cotra/receipt_history")
    suspend fun getCtrReceiptHistory(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetCTRReceiptHistoryResponse>

    @FormUrlEncoded
    @POST("bankapp/cotra/remittance_send_accounts_name")
    suspend fun postCtrRemittanceSendAccountsName(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostCTRRemittanceSendAccountsNameResponse>

    @FormUrlEncoded
    @POST("bankapp/cotra/remittance_send_accounts_name_lock")
    suspend fun postCtrRemittanceSendAccountsNameLock(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostCTRRemittanceSendAccountsNameLockResponse>

    @FormUrlEncoded
    @POST("bankapp/cotra/accounts_check_aliases")
    suspend fun postCtrAccountsCheckAliases(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostCTRAccountsCheckAliasesResponse>

    @FormUrlEncoded
    @POST("bankapp/cotra/remittance_member_companies")
    suspend fun postCtrRemittanceMemberCompanies(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostCTRRemittanceMemberCompaniesResponse>

    /**
     * This call reads aliases by GET, whereas checking, inserting and deleting them are POSTs with
     * form fields.
     */
    @GET("bankapp/cotra/accounts_inquire_aliases")
    suspend fun getCtrAccountsInquireAliases(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetCTRAccountsInquireAliasesResponse>

    @FormUrlEncoded
    @POST("bankapp/cotra/accounts_edit_account")
    suspend fun postCtrAccountsEditAccount(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostCTRAccountsEditAccountResponse>

    /**
     * This call reads remittees by GET, while edits go through postCtrRemittanceEditRemittees as a
     * POST.
     */
    @GET("bankapp/cotra/remittance_inquire_remittees")
    suspend fun getCtrRemittanceInquireRemittees(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetCTRRemittanceInquireRemitteesResponse>

    /**
     * The loan detail GET sits at bankapp/accounts_loan itself. Its transactions and repayment
     * calls are POSTs under the same prefix.
     */
    @GET("bankapp/accounts_loan")
    suspend fun getAccountsLoanDetail(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetAccountsLoanDetailResponse>

    @FormUrlEncoded
    @POST("bankapp/generate_hash")
    suspend fun postGenerateHash(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostGenerateHashResponse>

    @FormUrlEncoded
    @POST("bankapp/accounts_loan/transactions")
    suspend fun postAccountsLoanTransactions(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostAccountsLoanTransactionsResponse>

    /**
     * All the Shotodoke calls use the notifications path: detail by GET here, a postal code lookup
     * with a path segment, and address and phone changes by POST.
     */
    @GET("bankapp/notifications")
    suspend fun getShotodokeDetail(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetShotodokeDetailResponse>

    /**
     * Path is not marked encoded, so Retrofit percent-encodes postalCode before inserting it. A
     * value containing a slash becomes %2F and stays one segment rather than adding a level. A
     * null value makes Retrofit throw, and the query map is appended after the filled-in path.
     */
    @GET("bankapp/notifications/postal_code/{postal_code}")
    suspend fun getShotodokePostalCodeQuery(
        @HeaderMap headers: Map<String, String>,
        @Path("postal_code") postalCode: String,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetShotodokePostalCodeQueryResponse>

    /**
     * The method name drops the Shotodoke prefix that its reply model carries, but it still posts
     * under notifications like the lookups above.
     */
    @FormUrlEncoded
    @POST("bankapp/notifications/change_address")
    suspend fun postChangeAddress(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostShotodokeChangeAddressResponse>

    @FormUrlEncoded
    @POST("bankapp/notifications/change_phone_number")
    suspend fun postChangePhoneNumber(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostShotodokeChangePhoneNumberResponse>

    @FormUrlEncoded
    @POST("bankapp/accounts_loan/repayment")
    suspend fun postAccountsLoanRepayment(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostAccountsLoanRepaymentResponse>

    /**
     * On the client side this call only form-encodes the fields and parses the reply. Whatever the
     * path names is done by the server.
     */
    @FormUrlEncoded
    @POST("bankapp/qr_decryption")
    suspend fun postQrCodeDecryption(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostQRCodeDecryptionResponse>

    /**
     * inquiry_payment and submit_payment are separate POSTs, and the same inquiry and submit split
     * appears for public_money QR payments and for mpn. This interface keeps no state between
     * calls, so anything the submit needs from the inquiry reply must be passed again in its
     * fields.
     */
    @FormUrlEncoded
    @POST("bankapp/ordinary_in_payment/inquiry_payment")
    suspend fun postOrdinaryInPaymentInquiryPayment(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostOrdinaryInPaymentInquiryPaymentResponse>

    @FormUrlEncoded
    @POST("bankapp/ordinary_in_payment/submit_payment")
    suspend fun postOrdinaryInPaymentSubmitPayment(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostOrdinaryInPaymentSubmitPaymentResponse>

    @FormUrlEncoded
    @POST("bankapp/public_money/qr_payment/inquiry")
    suspend fun postPublicMoneyQrPaymentInquiry(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostPublicMoneyQRPaymentInquiryResponse>

    /**
     * The submit call is independent of the inquiry just above. Retrofit sends exactly the fields
     * given, with no memory of the previous call.
     */
    @FormUrlEncoded
    @POST("bankapp/public_money/qr_payment/submit")
    suspend fun postPublicMoneyQrPaymentSubmit(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostPublicMoneyQRPaymentSubmitResponse>

    /**
     * This posts to the bare external_transfers path. The institutions, branches and account name
     * lookups below are separate POSTs under it.
     */
    @FormUrlEncoded
    @POST("bankapp/external_transfers")
    suspend fun postExternalTransfers(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostExternalTransfersResponse>

    /**
     * Institution and branch lists are fetched by POST with form fields rather than by GET, so
     * their parameters travel in the body, not the URL.
     */
    @FormUrlEncoded
    @POST("bankapp/external_transfers/institutions")
    suspend fun postExternalTransfersInstitutions(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostExternalTransfersInstitutionsResponse>

    @FormUrlEncoded
    @POST("bankapp/external_transfers/branches")
    suspend fun postExternalTransfersBranches(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostExternalTransfersBranchesResponse>

    @FormUrlEncoded
    @POST("bankapp/external_transfers/send_accounts_name")
    suspend fun postExternalTransfersAccountName(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostExternalTransfersAccountNameResponse>

    @FormUrlEncoded
    @POST("bankapp/external_transfers/send_accounts_name_lock")
    suspend fun postExternalTransfersAccountNameLock(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostExternalTransfersAccountNameLockResponse>

    /**
     * The mpn group mixes methods: four POSTs and one GET, getMpnInquiryPayment. Each call must be
     * made with the method declared here, or the server sees a different request.
     */
    @FormUrlEncoded
    @POST("bankapp/mpn/submit_payment")
    suspend fun postMpnSubmitPayment(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostMPNSubmitPaymentResponse>

    @FormUrlEncoded
    @POST("bankapp/mpn/limited_accounts")
    suspend fun postMpnLimitedAccounts(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostMPNLimitedAccountsResponse>

    @FormUrlEncoded
    @POST("bankapp/mpn/inquiry_company_authentication")
    suspend fun postMpnInquiryCompanyAuthentication(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostMPNInquiryCompanyAuthenticationResponse>

    @FormUrlEncoded
    @POST("bankapp/mpn/inquiry_payment_transactions")
    suspend fun postMpnInquiryPaymentTransactions(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostMPNInquiryPaymentTransactionsResponse>

    /**
     * This is the only mpn call made by GET, so its parameters go into the URL query rather than a
     * form body.
     */
    @GET("bankapp/mpn/inquiry_payment")
    suspend fun getMpnInquiryPayment(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetMPNInquiryPaymentResponse>

    /**
     * The ATM maximum amount is read here and changed by postChangeAtmMaximumAmount further down.
     * A separate upper amount pair exists under atm_transaction, with its own paths and models.
     */
    @GET("bankapp/atm_maximum_amount")
    suspend fun getAtmMaximumAmount(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetAtmMaximumAmountResponse>

    /**
     * start_atm_auth, change_atm_auth and end_atm_auth are three independent POSTs. This interface
     * keeps no session between them, so whatever links them must travel in the headers and fields
     * the caller passes.
     */
    @FormUrlEncoded
    @POST("bankapp/start_atm_auth")
    suspend fun postStartAtmAuth(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostStartAtmAuthResponse>

    @FormUrlEncoded
    @POST("bankapp/change_atm_auth")
    suspend fun postChangeAtmAuth(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostChangeAtmAuthResponse>

    @FormUrlEncoded
    @POST("bankapp/end_atm_auth")
    suspend fun postEndAtmAuth(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostEndAtmAuthResponse>

    /**
     * This call reads the upper amount by GET with a query, and the change below posts form fields
     * to a sibling path.
     */
    @GET("bankapp/atm_transaction/upper_amount")
    suspend fun getAtmTransactionUpperAmount(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetAtmTransactionUpperAmountResponse>

    @FormUrlEncoded
    @POST("bankapp/atm_transaction/change_upper_amount")
    suspend fun postAtmTransactionChangeUpperAmount(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostAtmTransactionChangeUpperAmountResponse>

    /**
     * This is the only call whose reply skips the converter. Retrofit returns the raw
     * ResponseBody, buffered in memory because the method is not marked Streaming, so callers read
     * it themselves with string() or bytes(). On an error status, body() is null and errorBody()
     * holds the reply.
     */
    @FormUrlEncoded
    @POST("bankapp/atm_transaction/accept")
    suspend fun postAtmTransactionAccept(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<ResponseBody>

    /**
     * This is the write half of getAtmMaximumAmount above, sent as form fields to a separate path
     * with its own reply model.
     */
    @FormUrlEncoded
    @POST("bankapp/change_atm_maximum_amount")
    suspend fun postChangeAtmMaximumAmount(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostChangeAtmMaximumAmountResponse>

    /**
     * This call reads by GET with a query, unlike the two fido_start calls below, which post form
     * fields.
     */
    @GET("bankapp/atm_transaction/fido")
    suspend fun getAtmTransactionFido(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetATMTransactionFidoResponse>

    /**
     * no_transaction and internal_transfers are two separate start endpoints, each with its own
     * path and model, and neither call triggers the other.
     */
    @FormUrlEncoded
    @POST("bankapp/fido_start/no_transaction")
    suspend fun postFidoStartNoTransaction(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostFidoStartNoTransactionResponse>

    @FormUrlEncoded
    @POST("bankapp/fido_start/internal_transfers")
    suspend fun postFidoStartInternalTransfers(
        @HeaderMap headers: Map<String, String>,
        @FieldMap fields: Map<String, String?>,
    ): Response<PostFidoStartInternalTransfersResponse>

    /**
     * The atm and ib send-account lists are each read by GET with their own model. The ib path's
     * resource name matches the one written by postInternalTransfersWriteIbSendAccounts above.
     */
    @GET("bankapp/internal_transfers/atm_send_accounts")
    suspend fun getInternalTransfersAtmSendAccounts(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetInternalTransfersAtmSendAccountsResponse>

    @GET("bankapp/internal_transfers/ib_send_accounts")
    suspend fun getInternalTransfersIbSendAccounts(
        @HeaderMap headers: Map<String, String>,
        @QueryMap fields: Map<String, String?>,
    ): Response<GetInternalTransfersIbSendAccountsResponse>
}
