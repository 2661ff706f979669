/*
 * Keeps the login PIN, login pattern, fail count and register flag on the first UserRealmModel
 * found by a TRUEPREDICATE query. For the PIN, pattern and flag, save creates a new model when
 * none exists, but the fail count is only written to an existing one. Write failures inside save
 * are logged to CrashLogger and reported to realmErrorHandler, not thrown. Reads for other
 * endpoints defer to ActionHandler's default query, while save, clear and notify do nothing for
 * them.
 */
package app.balance

import app.realm.refreshToken
import app.analytics.CrashLogger
import app.realm.RealmManager
import app.realm.UserFlagSetter
import app.realm.UserIntUpdate
import app.realm.UserLookup
import app.realm.UserLookupAlt
import app.realm.UserLookupSecond
import app.realm.UserStringSetter
import app.realm.UserStringSetterAlt
import app.text.format.ApiEndpoint
import app.realm.RealmErrorKind as ErrorType
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.UserRealmModel
import kotlin.jvm.internal.Ref

class UserDataHandler(private val store: RealmManager) : ActionHandler {

    override fun query(method: ApiEndpoint, params: Map<String, String>): Any {
        return when (method) {
            ApiEndpoint.LOGIN_PIN_CODE        -> store.refreshToken
            // With no user stored, the pattern reads as "".
            ApiEndpoint.LOGIN_PATTERN         -> store.realmStore.query(UserRealmModel::class, "TRUEPREDICATE").first().find()?.loginPattern ?: ""
            // With no user stored, the fail count reads as 0.
            ApiEndpoint.LOGIN_FAIL_COUNT      -> store.realmStore.query(UserRealmModel::class, "TRUEPREDICATE").first().find()?.loginFailCount ?: 0
            else                  -> super.query(method, params)
        }
    }

    override fun save(method: ApiEndpoint, data: Any) {
        when (method) {
            ApiEndpoint.LOGIN_PIN_CODE       -> {
                // Each cast runs before its try, so a wrong data type throws out of save instead
                // of being reported.
                val token = data as String
                try {
                    var user = store.realmStore.query(UserRealmModel::class, "TRUEPREDICATE").first().find()
                    if (user == null) {
                        // The new model has only loginPinCode set, and every other field keeps its
                        // default before UserLookupAlt receives it through the ObjectRef.
                        user = UserRealmModel()
                        user.loginPinCode = token
                        store.realmStore.runWith(UserLookupAlt(Ref.ObjectRef<UserRealmModel>().apply {
                            this.element = user
                        }))
                    } else {
                        store.realmStore.runWith(UserStringSetterAlt(token, Ref.ObjectRef<UserRealmModel>().apply {
                            this.element = user
                        }))
                    }
                } catch (err: Exception) {
                    CrashLogger.recordException(err)
                    // A null exception message is reported as "", always under ErrorType.UserData.
                    ViewHandlerHolder.realmErrorHandler.report(ErrorType.UserData, err.message ?: "")
                }
            }

            ApiEndpoint.LOGIN_PATTERN        -> {
                val pattern = data as String
                try {
                    var user = store.realmStore.query(UserRealmModel::class, "TRUEPREDICATE").first().find()
                    if (user == null) {
                        user = UserRealmModel()
                        // As with the PIN, a first-time pattern creates a model holding only that
                        // field.
                        user.loginPattern = pattern
                        store.realmStore.runWith(UserLookup(Ref.ObjectRef<UserRealmModel>().apply {
                            this.element = user
                        }))
                    } else {
                        store.realmStore.runWith(UserStringSetter(pattern, Ref.ObjectRef<UserRealmModel>().apply {
                            this.element = user
                        }))
                    }
                } catch (err: Exception) {
                    CrashLogger.recordException(err)
                    ViewHandlerHolder.realmErrorHandler.report(ErrorType.UserData, err.message ?: "")
                }
            }

            ApiEndpoint.LOGIN_FAIL_COUNT     -> {
                val count = data as Int
                try {
                    // Without a stored user the count is dropped silently, since no model is
                    // created here.
                    store.realmStore.query(UserRealmModel::class, "TRUEPREDICATE").first().find()?.let { user ->
                        store.realmStore.runWith(UserIntUpdate(user, count))
                    }
                } catch (err: Exception) {
                    CrashLogger.recordException(err)
                    ViewHandlerHolder.realmErrorHandler.report(ErrorType.UserData, err.message ?: "")
                }
            }

            ApiEndpoint.REGISTER_STATUS      -> {
                val flag = data as Boolean
                try {
                    var user = store.realmStore.query(UserRealmModel::class, "TRUEPREDICATE").first().find()
                    if (user == null) {
                        user = UserRealmModel()
                        // A new model carries only the register flag, handed to UserLookupSecond.
                        user.isFinishedRegister = flag
                        store.realmStore.runWith(UserLookupSecond(Ref.ObjectRef<UserRealmModel>().apply {
                            this.element = user
                        }))
                    } else {
                        // UserFlagSetter takes the ref first and the flag second, unlike the
                        // string setters, which take the value first.
                        store.realmStore.runWith(UserFlagSetter(Ref.ObjectRef<UserRealmModel>().apply {
                            this.element = user
                        }, flag))
                    }
                } catch (err: Exception) {
                    CrashLogger.recordException(err)
                    ViewHandlerHolder.realmErrorHandler.report(ErrorType.UserData, err.message ?: "")
                }
            }

            else -> {}
        }
    }

    /**
     * clear and notify ignore every endpoint.
     */
    override fun clear(method: ApiEndpoint) {}
    override fun notify(method: ApiEndpoint, eventName: String) {}
}
