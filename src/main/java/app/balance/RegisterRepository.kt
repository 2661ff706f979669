/*
 * Serves the register and sign-in flow by ApiEndpoint, with store (RealmManager) holding the
 * state. query reads stored tokens, account and user data, builds signed authorization query
 * strings, and makes random code verifiers. putData saves the selected-account hash, the user
 * record, the code verifier and account ids. execute2 turns an authorization code into tokens
 * through getAccessToken. That method reads store.codeVerifier, so putData(AUTH_INFORMATION or
 * UPDATE_AUTH_INFORMATION) must have saved a verifier first. Endpoints not handled here go to the
 * gateway's emptyResult, checkData and checkKey.
 */
package app.balance

import app.realm.userName
import app.realm.accessToken
import app.realm.refreshToken
import app.realm.authentications
import app.api.request2.ApiResponse
import app.banking.repository.RepositoryGateway
import app.bank.api.PostAccessTokenAPI
import app.bank.api.PostAccessTokenRequest
import app.bank.info.AccountInfoCache
import app.config.AppConfig
import app.dialog2.RsaEncryptor
import app.factory2.ApiClient
import app.prefs.AppPreferences
import app.realm.AuthenticationClearer
import app.realm.UserEncodedValueUpdate
import io.realm.kotlin.ext.query
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.UserRealmModel
import app.realm.RealmManager
import app.text.format.ApiEndpoint
import app.text.format.AppState
import app.text.format.DateUtils
import app.text.format.Hashing
import app.text.format.concat2
import app.text.format.fuseToString
import app.text.format.padToThirteenDigits
import model.UserRecord
import app.banking.repository.RepositoryGateway.GatewayHelpers.checkData
import app.banking.repository.RepositoryGateway.GatewayHelpers.checkKey
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostAccessTokenResponse
import java.security.MessageDigest
import java.security.SecureRandom

class RegisterRepository(
    private val apiClient: ApiClient,
    private val sink: AppPreferences,
    private val store: RealmManager,
    private val crypto: RsaEncryptor
) : RepositoryGateway {

    /**
     * The result type depends on the endpoint, so callers must cast it to match. Any endpoint not
     * listed falls through to emptyResult with the same arguments.
     */
    override fun query(
        method: ApiEndpoint,
        params: Map<String, Any?>
    ): Any? {
        return when (method) {
            ApiEndpoint.LOGIN_PIN_CODE             -> store.refreshToken
            ApiEndpoint.ALL_ACCOUNT_DATA            -> store.authentications
            ApiEndpoint.PENDING_ACCOUNT_ID                 -> store.userName
            // A missing account_id key makes the non-null cast throw. An account with no stored
            // balance response, or a null name, yields "".
            ApiEndpoint.GET_ACCOUNT_NAME_CANAT       -> store.getBalanceResponse(params["account_id"] as String)?.accountNameCanat ?: ""
            ApiEndpoint.AUTH_PARAM        -> {
                // Each parameter that is missing or null becomes "". The query string is still
                // built and signed over those empty fields and does not fail.
                val ubrn = params["birth_date"] as String? ?: ""
                val acctName = params["account_name_kana"] as String? ?: ""
                val kigo = params["kigou"] as String? ?: ""
                val bango = params["bangou"] as String? ?: ""
                val respType = params["response_type"] as String? ?: ""
                val clientId = params["client_id"] as String? ?: ""
                val redirectUri = params["redirect_uri"] as String? ?: ""
                val state = params["state"] as String? ?: ""
                val codeChallenge = params["code_challenge"] as String? ?: ""
                val challengeMethod = params["code_challenge_method"] as String? ?: ""
                // kigou and bangou are fused before encryption, so they travel as one account_id
                // value. All three personal values are encrypted with the public key, then passed
                // through base64UrlEncodeBytes.
                val acctNum = crypto.base64UrlEncodeBytes(crypto.encryptWithPublicKey(fuseToString(kigo, bango)))
                val birthEnc = crypto.base64UrlEncodeBytes(crypto.encryptWithPublicKey(ubrn))
                val nameEnc = crypto.base64UrlEncodeBytes(crypto.encryptWithPublicKey(acctName))
                val apiHash = params["api_hash"] as String? ?: ""
                val requestParam = params["prior_rejection_flag"] as String? ?: ""
                // Only the first 14 characters are kept, and this throws if the text is shorter.
                // The same value goes into both the signed text and request_date, so the two
                // agree.
                val reqDate = DateUtils.currentDateText(ApiEndpoint.EXACT_TIME).substring(0, 14)
                // The order of concat2's arguments defines the signed text, and reordering them
                // changes the hash. The order of the query parameters does not. apiHash is both
                // the last signed field and the HMAC key.
                val stringToSign = concat2(respType, clientId, redirectUri, state, acctNum, birthEnc, nameEnc, reqDate, requestParam, apiHash)
                val signature = Hashing.hmacSha512Hex(stringToSign, apiHash)
                // The value passed as code_challenge is hashed here with SHA-256 and
                // base64url-encoded. The query therefore carries the hash, not what the caller
                // supplied. code_challenge_method passes through unchanged.
                val challengeHash = crypto.base64UrlEncodeBytes(Hashing.sha256(codeChallenge))
                "?response_type=$respType&client_id=$clientId&redirect_uri=$redirectUri&state=$state&code_challenge=$challengeHash&code_challenge_method=$challengeMethod&account_id=$acctNum&birth_date=$birthEnc&account_name_kana=$nameEnc&request_date=$reqDate&hash=$signature&prior_rejection_flag=$requestParam"
            }
            ApiEndpoint.AUTH_PARAM_QR_CODE            -> {
                val ubrn = params["birth_date"] as String? ?: ""
                val acctName = params["account_name_kana"] as String? ?: ""
                val kigo = params["kigou"] as String? ?: ""
                val bango = params["bangou"] as String? ?: ""
                val respType = params["response_type"] as String? ?: ""
                val clientId = params["client_id"] as String? ?: ""
                val redirectUri = params["redirect_uri"] as String? ?: ""
                val state = params["state"] as String? ?: ""
                val codeChallenge = params["code_challenge"] as String? ?: ""
                val challengeMethod = params["code_challenge_method"] as String? ?: ""
                val acctNum = crypto.base64UrlEncodeBytes(crypto.encryptWithPublicKey(fuseToString(kigo, bango)))
                val birthEnc = crypto.base64UrlEncodeBytes(crypto.encryptWithPublicKey(ubrn))
                val nameEnc = crypto.base64UrlEncodeBytes(crypto.encryptWithPublicKey(acctName))
                val apiHash = params["api_hash"] as String? ?: ""
                val requestParam = params["prior_rejection_flag"] as String? ?: ""
                val reqDate = DateUtils.currentDateText(ApiEndpoint.EXACT_TIME).substring(0, 14)
                // As in the other fields, a missing post_office_number or seq_number becomes ""
                // and is still signed and sent.
                val postOffice = params["post_office_number"] as String? ?: ""
                val accountNum = params["seq_number"] as String? ?: ""
                // This branch signs the same fields as the AUTH_PARAM branch, plus post office number and
                // seq number inserted just before apiHash. Both extra values also go into the
                // query.
                val stringToSign = concat2(respType, clientId, redirectUri, state, acctNum, birthEnc, nameEnc, reqDate, requestParam, postOffice, accountNum, apiHash)
                // This is the same HMAC-SHA512 hex signature keyed by apiHash as in AUTH_PARAM, so
                // the two branches differ only in their signed fields and query.
                val signature = Hashing.hmacSha512Hex(stringToSign, apiHash)
                val challengeHash = crypto.base64UrlEncodeBytes(Hashing.sha256(codeChallenge))
                "?response_type=$respType&client_id=$clientId&redirect_uri=$redirectUri&state=$state&code_challenge=$challengeHash&code_challenge_method=$challengeMethod&account_id=$acctNum&birth_date=$birthEnc&account_name_kana=$nameEnc&request_date=$reqDate&hash=$signature&prior_rejection_flag=$requestParam&post_office_number=$postOffice&seq_number=$accountNum"
            }
            ApiEndpoint.CODE_VERIFIER            -> {
                // This gives 10 digits plus 26 lowercase and 26 uppercase letters, so 62 symbols.
                val chars = ('0'..'9') + ('a'..'z') + ('A'..'Z')
                val sb = StringBuilder()
                // Forty-three characters drawn from 62 symbols give 62^43, about 1.2×10^77, possible
                // values.
                repeat(43) { sb.append(chars[SecureRandom().nextInt(chars.size)]) }
                // The verifier is returned but not stored here. Callers save it through putData so
                // that getAccessToken can read it later.
                sb.toString()
            }
            ApiEndpoint.ACCOUNT_DATA -> store.userInfo()
            else                   -> emptyResult(method, params)
        }
    }

    /**
     * payload is cast according to method, so a payload of the wrong type throws
     * ClassCastException instead of going to checkData.
     */
    override fun putData(method: ApiEndpoint, payload: Any) {
        when (method) {
            ApiEndpoint.AUTH_SELECTED_ACCOUNT_ID -> {
                val msgType = payload as String
                // An empty id is stored as it is. A non-empty id is replaced by its hash.
                if (msgType.isEmpty()) {
                    sink.setAuthSelectedAccountId(msgType)
                } else {
                    val padded = msgType.padToThirteenDigits()
                    // The hash covers the padded text, so any value compared against it must be
                    // padded and hashed the same way. The 32-byte digest becomes 64 lowercase hex
                    // characters, and a byte of -1 formats as "ff".
                    val hash = MessageDigest.getInstance("SHA-256").digest(padded.toByteArray())
                    sink.setAuthSelectedAccountId(hash.joinToString("") { "%02x".format(it) })
                }
            }
            ApiEndpoint.USER_DATA -> {
                val reqPayload = payload as Map<String, *>
                // Both birth_date and account_id must be non-empty to save a UserRecord. Otherwise
                // the whole payload goes to checkData.
                val guest = reqPayload["birth_date"] as String?
                val discountType = reqPayload["account_id"] as String?
                if (!guest.isNullOrEmpty() && !discountType.isNullOrEmpty()) {
                    store.saveUserInfo(UserRecord(guest, discountType))
                } else {
                    checkData(method, payload)
                }
            }
            ApiEndpoint.UPDATE_AUTH_INFORMATION          -> {
                val effCtx = payload as Map<String, *>
                val expTax = effCtx["code_verifier"] as String?
                if (!expTax.isNullOrEmpty()) {
                    // Only code_verifier is checked. A missing account_id when statusText is empty
                    // makes the cast throw after the verifier is saved.
                    store.saveCodeVerifier(expTax)
                    // The account whose refresh failed (statusText), else the one the form names.
                    store.saveUserAccountId(AppState.statusText.ifEmpty { effCtx["account_id"] as String })
                } else {
                    checkData(method, payload)
                }
            }
            ApiEndpoint.AUTH_INFORMATION      -> {
                val txnList = payload as Map<String, *>
                val fees = txnList["code_verifier"] as String?
                val usage = txnList["account_id"] as String?
                if (!fees.isNullOrEmpty() && !usage.isNullOrEmpty()) {
                    // The account id and verifier are saved together. The verifier is what
                    // execute2(AUTH_INFORMATION) later sends through getAccessToken.
                    store.saveAccountId(usage)
                    store.saveCodeVerifier(fees)
                    // The account being signed in again (statusText) is the pending account that
                    // the register screen reads back; the user's own account stays USER_DATA's.
                    store.realmStore.query<UserRealmModel>("TRUEPREDICATE").first().find()?.let { store.realmStore.runWith(UserEncodedValueUpdate(it, AppState.statusText)) }
                } else {
                    checkData(method, payload)
                }
            }
            else               -> checkData(method, payload)
        }
    }

    /**
     * Every key write, for any endpoint, goes to the gateway's checkKey.
     */
    override fun putKey(method: ApiEndpoint, key: String) { checkKey(method, key) }

    /**
     * Only AUTH_INFORMATION does work here. Its code and account_id must be non-null Strings, or
     * the casts throw before any request.
     */
    override suspend fun execute2(method: ApiEndpoint, payload: Map<String, Any?>): Any? {
        return when (method) {
            ApiEndpoint.AUTH_INFORMATION -> {
                val confMsg = payload["code"] as String
                val navState = payload["account_id"] as String
                getAccessToken(confMsg, navState)
            }
            else              -> emptyResult(method, payload)
        }
    }

    /**
     * Only AUTH_INFORMATION clears stored authentication. Every other method is ignored.
     */
    override fun clearState(method: ApiEndpoint) { when (method) { ApiEndpoint.AUTH_INFORMATION -> store.realmStore.runWith(AuthenticationClearer) else -> {} } }

    /**
     * The verifier saved earlier is base64url-encoded into the request along with the code, the
     * client id and a fixed redirect URI. On success the tokens are saved under account, then
     * deleteAuthentication and the cache removal run for that account. On error nothing is stored,
     * and the result is returned either way.
     */
    suspend fun getAccessToken(code: String, account: String): ApiResponse {
        val verifier = store.codeVerifier
        val api = PostAccessTokenAPI(apiClient)
        val req = PostAccessTokenRequest().apply {
            grantType = "authorization_code"
            clientId = AppConfig.clientId
            this.code = code
            codeVerifier = crypto.base64UrlEncodeString(verifier)
            redirectUri = "bankapp://uri/gateway"
            // build() runs last inside apply, so it sees every field set above it.
            build()
        }
        val result = api.execute(req)
        if (!result.hasError()) {
            // This assumes a result without an error always carries a PostAccessTokenResponse. Any
            // other data type throws.
            val auth = result.data as PostAccessTokenResponse
            store.saveAuthentication(account, auth.accessToken, auth.refreshToken)
            store.deleteAuthentication(account)
            AccountInfoCache.instance.removeAccountAuthInfo(account)
        }
        return result
    }

    companion object { const val NO_FLAGS = 0 }
}
