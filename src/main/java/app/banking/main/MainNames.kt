package app.banking.main

import app.bank.info.PermissionTimer
import app.dialog2.ErrorMessageResolver
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountQueryResult

// The names under which the main activity's handlers reach members that stand under other names.

/** The loading dialog shown over the main activity. */
val MainActivity.activityHelper get() = progressDotsDialog

val MainActivity.bottomNavigationView get() = bottomNavigation

val MainActivity.mInitialDepositViewModel get() = initialDepositViewModel

/** Takes the blur off the main activity's root layout. */
fun MainActivity.removeBlur() = MainActivity.removeBlurView(this)

/** Lays the blur over the main activity's root layout. */
fun MainActivity.refreshData() = addBlurOverlay()

fun PermissionTimer.tapActivity(time: Long, updatePrevFlag: Boolean) = updateTime(time, updatePrevFlag)

val AccountQueryResult.isSuccess get() = done

val AccountQueryResult.errorInfo get() = payload

val ErrorMessageResolver.errorEntries get() = errorCodeMap
val ErrorMessageResolver.titles get() = titleMap
val ErrorMessageResolver.messages get() = messageMap
val ErrorMessageResolver.analyticsHelper get() = firebaseAnalyticsHelper

val jp.pellazo.jp_bank.dc.bankingapp.component.AuthComponentViewModel.apiClient get() = repository

/** Sends the request and waits for its result, off the coroutine machinery. */
fun app.banking.repository.RepositoryGateway.request(target: app.text.format.ApiEndpoint, params: Map<String, Any?>) = query(target, params)

fun MainActivity.getFirebaseAnalyticsHelper() = firebaseAnalyticsHelper

/** The side menu's work as the block its coroutine launch runs. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MenuClickCoroutine(activity: MainActivity, hostActivity: MainActivity, completion: kotlin.coroutines.Continuation<*>?):
    suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { menuClickCoroutine(activity, hostActivity) }

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun InitialDepositCoroutine(builder: androidx.navigation.NavOptions.Builder, activity: MainActivity, hostActivity: MainActivity, completion: kotlin.coroutines.Continuation<*>?):
    suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { initialDepositCoroutine(builder, activity, hostActivity) }

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LoanInfoCoroutine(activity: MainActivity, accountId: String, navBuilder: androidx.navigation.NavOptions.Builder, hostActivity: MainActivity, completion: kotlin.coroutines.Continuation<*>?):
    suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { loanInfoCoroutine(activity, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = accountId }, navBuilder) }

/** The response body under the field name of the server's JSON. */
val app.api.request2.ApiResponse.app_service_data get() = data

/** Joins the texts, a null one as nothing. */
fun app.text.format.JapaneseTextUtil.concat(vararg texts: String?): String = concat2(*texts)

/** The main content beside the drawer: the root layout that slides as the drawer opens. */
val app.slidemenu.binding.MainBinding.mainContent get() = rootLayout
