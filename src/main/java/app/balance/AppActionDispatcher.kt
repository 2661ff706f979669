/*
 * Routes requests keyed by ApiEndpoint to the local store, the preferences, an encryptor and
 * network requests. query returns a value whose type depends on the endpoint: a plain value, a
 * LiveData filled at once, or a LiveData that a response callback fills later. notify deletes data
 * for one account, save writes single values or an id and verifier pair, and clear wipes either
 * the whole store or the user tables. Endpoints a method does not handle go to super.query in
 * query and do nothing in the other three methods.
 */
package app.balance
import app.realm.getUserName
import app.realm.getUserInfo
import app.realm.getUserId
import app.realm.getUserAccountId
import app.realm.getBalances

import androidx.lifecycle.MutableLiveData
import app.bank.info.AccountInfoCache
import app.dialog2.RsaEncryptor
import app.util.ErrorUtil
import java.security.SecureRandom
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.factory2.ApiClient
import app.prefs.AppPreferences
import app.realm.AuthenticationClearer
import app.realm.BalanceClearer
import app.realm.RealmManager
import app.realm.TransactionClearer
import app.realm.UserClearer
import app.api.request.GetFAQUrlRequest
import app.api.request.NotifyUrlRequest
import app.text.format.ApiEndpoint
import app.text.format.ApiEndpoint.*
import app.text.format.concat2
import app.text.format.currentDateText
import app.text.format.hmacSha512Hex
import app.text.format.sha256
import app.text.format.zeroPadJoin
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope on the main dispatcher, so work started with launch in query runs
 * on the main thread.
 */
class AppActionDispatcher(
    private val accountRepository: ErrorUtil,
    private val network: ApiClient,
    private val encoder: RsaEncryptor,
    private val preferences: AppPreferences,
    private val session: RealmManager
) : ActionHandler , CoroutineScope {

    @Suppress("UNCHECKED_CAST")

    override fun query(endpoint: ApiEndpoint, data: Map<String, String>): Any {

        // Return types differ per endpoint: some are plain values, others are wrapped in MutableLiveData or
        // filled later by a callback.
        return when (endpoint) {
            // PENDING_ACCOUNT_ID returns the same value as USER_NAME, as a plain value rather than
            // a LiveData.
            USER_NAME, PENDING_ACCOUNT_ID -> session.getUserName()
            // The LiveData is filled before it is returned, and LiveData.setValue must run on the
            // main thread, so callers must use these endpoints from there.
            USER_INFO, ApiEndpoint.USER_DATA -> {
                val liveData = MutableLiveData<Any?>()
                liveData.value = session.getUserInfo()
                liveData
            }
            // A non-empty account_id in data wins; a missing or empty one falls back to the
            // current user, so both {} and {"account_id": ""} read the user's own detail.
            GET_BALANCE_DETAIL -> {
                val userId = data["account_id"]
                if (!userId.isNullOrEmpty())
                    session.getBalanceDetail(userId)
                else
                    session.getBalanceDetail(session.getUserId())
            }
            ACCOUNT_ID -> session.getUserAccountId()
            ALL_ACCOUNT_DATA -> {
                // The accounts as its readers (add account, account detail, regain) take them: Balance.
                val liveData = MutableLiveData<Any?>()
                liveData.value = session.balance
                liveData
            }
            AUTH_PARAM -> {


                // get the parameters
                val birthDate = data["birth_date"] ?: ""
                // Every missing key becomes an empty string, so the URL always carries all twelve
                // parameters even when keys were absent.
                val accountNameKana = data["account_name_kana"] ?: ""
                val symbol = data["kigou"] ?: ""
                val number = data["bangou"] ?: ""
                val priorRejectionFlag = data["prior_rejection_flag"] ?: ""
                val responseType = data["response_type"] ?: ""
                val clientId = data["client_id"] ?: ""
                val redirectUri = data["redirect_uri"] ?: ""
                val state = data["state"] ?: ""
                val codeChallenge = data["code_challenge"] ?: ""
                val codeChallengeMethod = data["code_challenge_method"] ?: ""


                // The joined kigou and bangou values, the birth date and the kana name are each
                // encrypted with the public key and base64url-encoded once; the same encoded text
                // is reused in both the hash input and the URL.
                val accountId =
                    RsaEncryptor.base64UrlEncodeBytes(
                        encoder.encryptWithPublicKey(
                            zeroPadJoin(
                                symbol,
                                number
                            )
                        )
                    )
                val encryptedBirthDate =
                    RsaEncryptor.base64UrlEncodeBytes(
                        encoder.encryptWithPublicKey(
                            birthDate
                        )
                    )
                val ecryptedAccountNameKana =
                    RsaEncryptor.base64UrlEncodeBytes(
                        encoder.encryptWithPublicKey(
                            accountNameKana
                        )
                    )

                val apiHash = data["api_hash"] ?: ""

                // Keeps the first 14 characters of the timestamp text; a text shorter than 14
                // characters would throw StringIndexOutOfBoundsException.
                val requestDate = currentDateText(EXACT_TIME).substring(0, 14)


                // The HMAC-SHA512 input is these ten values joined in exactly this order, with
                // apiHash both last in the input and used as the key; code_challenge and its
                // method are not part of it, and changing any value or the order changes the hash.
                val hashValue = concat2(
                     responseType,
                     clientId,
                     redirectUri,
                     state,
                     accountId,
                     encryptedBirthDate,
                     ecryptedAccountNameKana,
                     requestDate,
                    priorRejectionFlag,
                     apiHash
                )
                    .hmacSha512Hex(apiHash)

                val url = StringBuilder()
                // The caller passes the plain verifier as code_challenge, which is sent as the
                // base64url-encoded SHA-256 digest, while code_challenge_method is passed through
                // as given; the other values are appended without further encoding after a leading
                // ?.
                url.append("?response_type=").append(responseType)
                    .append("&client_id=").append(clientId)
                    .append("&redirect_uri=").append(redirectUri)
                    .append("&state=").append(state)
                    .append("&code_challenge=")
                    .append(RsaEncryptor.base64UrlEncodeBytes(codeChallenge.sha256()))
                    .append("&code_challenge_method=").append(codeChallengeMethod)
                    .append("&account_id=").append(accountId)
                    .append("&birth_date=").append(encryptedBirthDate)
                    .append("&account_name_kana=").append(ecryptedAccountNameKana)
                    .append("&request_date=").append(requestDate)
                    .append("&hash=").append(hashValue)
                    .append("&prior_rejection_flag=").append(priorRejectionFlag)

                url.toString()
            }
            // Each of the 43 picks is from 62 characters, so characters may repeat.
            CODE_VERIFIER -> {
                // 43 characters picked at random from letters and digits
                val charPool = ('a'..'z') + ('A'..'Z') + ('0'..'9')
                (1..43).map { SecureRandom().nextInt(charPool.size) }
                    .map { index -> charPool[index] }
                    .joinToString("")
            }

            // Returns an empty LiveData at once; the request is started on the calling thread, and
            // LocationCallback later sets the Location, or Location("") after reporting an error.
            FAQ_URL -> {
                val liveData = MutableLiveData<Location>()

                GetFAQUrlRequest(network, accountRepository).fetchFaqUrl(LocationCallback(liveData))

                liveData
            }
            OVERDRAFT_BALANCE -> session.getOverdraftBalances()
            JP_BANK_DIRECT_PLUS_BALANCE -> session.getJpbankDirectPlusBalances()
            // The explicit return leaves query directly; a missing response or a null name gives
            // an empty string.
            GET_ACCOUNT_NAME_CANAT ->
            {
                val wrapper = session.getBalanceResponse(session.getUserId())
                return wrapper?.accountNameCanat?:""
            }
            // Unlike FAQ_URL, the request runs inside launch on the main dispatcher, so the
            // LiveData is returned before the request runs and LocationCallbackAlt fills it later.
            NOTIFICATION_CONTEXT -> {
                val liveData = MutableLiveData<Location>()

                val request = NotifyUrlRequest(network, accountRepository)
                val callback = LocationCallbackAlt(liveData)
                launch {
                    request.request(callback)
                }

                liveData
            }


            else -> super.query(endpoint, data)
        }
    }

    /**
     * DELETE_REPO runs seven removals for the one account, ending with its cached auth info and
     * deleteTransactionDL; AUTHENTICATION_CODE removes only the authentications; any other
     * endpoint is ignored.
     */
    override fun notify(endpoint: ApiEndpoint, accountId: String) {
        when (endpoint) {
            DELETE_REPO -> {
                session.deleteBalance(accountId)
                session.deleteTransactions(accountId)
                session.deleteAuthentications(accountId)
                session.deleteOverdraftContract(accountId)
                session.deleteOverdraftDetail(accountId)
                AccountInfoCache.instance.removeAccountAuthInfo(accountId)
                session.deleteTransactionDL(accountId)
            }
            AUTHENTICATION_CODE -> session.deleteAuthentications(accountId)
            else -> {
            }
        }
    }

    override fun save(endpoint: ApiEndpoint, data: Any) {
        when (endpoint) {
            // data is cast to the type each endpoint expects, so a wrong type throws
            // ClassCastException; blank strings are skipped, which keeps any earlier value.
            AUTH_SELECTED_ACCOUNT_ID -> {
                val accountName = data as String
                if (!accountName.isBlank()) {
                    session.saveSelectedAccountId(accountName)
                }
            }
            ACCOUNT_ID -> {
                val userId = data as String
                if (!userId.isBlank()) {
                    session.saveUserAccountId(userId)
                }
            }
            // The account being added: its id until the sign-in's tokens arrive.
            PENDING_ACCOUNT_ID -> session.realmStore.query(jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.UserRealmModel::class, "TRUEPREDICATE")
                .first().find()?.let { session.realmStore.runWith(app.realm.UserEncodedValueUpdate(it, data as String)) }
            // Both keys must be present and non-empty; if either is missing nothing is saved, so
            // an id is never stored without its verifier.
            AUTHENTICATION_CODE, AUTH_INFORMATION -> {
                val kv = data as Map<String, String>
                val accountId = kv["account_id"]
                val codeVerifier = kv["code_verifier"]

                if (accountId.isNullOrEmpty() || codeVerifier.isNullOrEmpty())
                    return

                session.saveAccountId(accountId)
                session.saveCodeVerifier(codeVerifier)
            }
            else -> {
            }
        }
    }

    /**
     * DELETE_REALM resets the whole store, both biometric flags, the first-launch flag and the
     * cache, and commit writes the preference synchronously; USER_INFO only runs the four clearers
     * on the store and leaves the preferences and cache unchanged.
     */
    override fun clear(endpoint: ApiEndpoint) {
        when (endpoint) {
            DELETE_REALM -> {
                session.deleteAll()
                preferences.setRegisteredFingerAuth(false)
                preferences.setRegisteredBiometricAuth(false)
                val editor = preferences.editor
                editor.putBoolean("IsFirstTimeLaunch", true)
                editor.commit()
                AccountInfoCache.instance.reset()
            }
            USER_INFO -> {
                session.realmStore.runWith(UserClearer)
                val realmStore = session.realmStore
                realmStore.runWith(AuthenticationClearer)
                realmStore.runWith(BalanceClearer)
                realmStore.runWith(TransactionClearer)
            }
            else -> {
            }
        }
    }


    /**
     * Every launch in query starts on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
}
