package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import android.widget.TextView
import androidx.databinding.ObservableField
import app.bank.info.AccountInfoCache
import app.bank.info.AttentionAccountInfo
import app.bank.info.RunningInfo
import app.banking.repository.RepositoryGateway
import app.dialog2.ErrorDetailInfo
import app.text.format.ApiEndpoint
import handler.ViewHandler
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AccountReplyParameter
import app.binding2.AttentionMessageBinding
import app.binding2.AttentionMessageN31BaseBinding
import app.binding2.AttentionMessageN32Binding
import app.binding2.AttentionMessageN34Binding
import app.binding2.AttentionMessageN35FragmentBinding
import app.binding2.AttentionMessageN36BaseBinding
import app.binding2.MessageCloseToPeriodLimitBinding
import app.binding2.MessageDirectUseLimitBinding
import app.binding2.MessageExpiredPeriodLimitBaseBinding
import app.binding2.MessageForceJumpBinding
import app.binding2.MessageOverPeriodLimitBinding

// The message screens name their text views by layout id (lbl_screen_tips_text and so on); the
// binding classes hold the same views under other field names. Each alias points at the field that
// the binding implementation fills from that id's slot (viewIdMap / bound slot in the *Impl class).
// Bound slot 5 (slot 4 on N32) is the answer/account tips label, shown only while loading; on N34
// that label is slot 4 (textBody), its slot 5 shows by the account count. Slot 3 holds the account.

val AttentionMessageN31BaseBinding.lblScreenTipsText: TextView get() = linkText
val AttentionMessageN31BaseBinding.lblMessageDesText: TextView get() = footerText
val AttentionMessageN31BaseBinding.lblAnswerTipsText: TextView get() = bodyText

val AttentionMessageN32Binding.lblScreenTipsText: TextView get() = screenTipsText
val AttentionMessageN32Binding.lblMessageDesText: TextView get() = messageDescriptionText
val AttentionMessageN32Binding.lblAccountTipsText: TextView get() = contentText

val AttentionMessageBinding.lblScreenTipsText: TextView get() = messageText
val AttentionMessageBinding.lblMessageDesText: TextView get() = accountText
val AttentionMessageBinding.lblAnswerTipsText: TextView get() = bodyText1

val AttentionMessageN34Binding.lblScreenTipsText: TextView get() = textMessageDescription
val AttentionMessageN34Binding.lblMessageDesText: TextView get() = textScreenTips
val AttentionMessageN34Binding.lblAnswerTipsText: TextView get() = textBody

val AttentionMessageN35FragmentBinding.lblScreenTipsText: TextView get() = screenTipsText
val AttentionMessageN35FragmentBinding.lblMessageDesText: TextView get() = messageDesText
val AttentionMessageN35FragmentBinding.lblAnswerTipsText: TextView get() = titleText

val AttentionMessageN36BaseBinding.lblScreenTipsText: TextView get() = tipsText
val AttentionMessageN36BaseBinding.lblMessageDesText: TextView get() = messageDescText
val AttentionMessageN36BaseBinding.lblAnswerTipsText: TextView get() = titleText

val MessageForceJumpBinding.lblScreenTipsText: TextView get() = footerText
val MessageForceJumpBinding.lblMessageDesText: TextView get() = noticeText
val MessageForceJumpBinding.lblAnswerTipsText: TextView get() = messageText

val MessageDirectUseLimitBinding.lblScreenTipsText: TextView get() = closeText
val MessageDirectUseLimitBinding.lblMessageDesText: TextView get() = accountText
val MessageDirectUseLimitBinding.lblAnswerTipsText: TextView get() = bodyText

val MessageCloseToPeriodLimitBinding.lblScreenTipsText: TextView get() = noteText
val MessageCloseToPeriodLimitBinding.lblMessageDesText: TextView get() = limitText
val MessageCloseToPeriodLimitBinding.lblMessageDesEnglishText: TextView get() = dateText

val MessageOverPeriodLimitBinding.lblScreenTipsText: TextView get() = detailText3
val MessageOverPeriodLimitBinding.lblMessageDesText: TextView get() = detailText2
val MessageOverPeriodLimitBinding.lblMessageDesEnglishText: TextView get() = detailText1

val MessageExpiredPeriodLimitBaseBinding.lblScreenTipsText: TextView get() = footerText
val MessageExpiredPeriodLimitBaseBinding.lblMessageDesText: TextView get() = labelText
val MessageExpiredPeriodLimitBaseBinding.lblMessageDesEnglishText: TextView get() = noteText

// Other names the message screens use for members that stand in the project under one name.

/** The query string for [target] built from [params]: the repository's query. */
fun RepositoryGateway.buildQuery(target: ApiEndpoint, params: Map<String, Any?>): Any? = query(target, params)
fun RepositoryGateway.build(target: ApiEndpoint, params: Map<String, Any?>): Any? = query(target, params)
fun RepositoryGateway.convert(target: ApiEndpoint, params: Map<String, Any?>): Any? = query(target, params)

/** The screen steps as the other attention screens call them (onEnter: onInitData, onResume: onResume). */
fun ViewHandler.disableContinuousView() = onInitData()
fun ViewHandler.enableForceContinuousView() = onResume()
fun ViewHandler.disable() = onInitData()
fun ViewHandler.enable() = onResume()
fun ViewHandler.requestFocus() = onInitData()
fun ViewHandler.activateTouchPrevention() = onResume()

/** The answer part of an attention account (回答区分). */
var AttentionAccountInfo.consentFlag: String
    get() = answerPart
    set(value) { answerPart = value }
var AttentionAccountInfo.attentionFlag: String
    get() = answerPart
    set(value) { answerPart = value }
fun RunningInfo.setAttentionAccountInfoList(list: MutableList<AttentionAccountInfo>) { attentionAccountInfoList = list }

/** The running session as the N34 screen reads it (AppDataStore.data). */
val AccountInfoCache.data: RunningInfo get() = session
val RunningInfo.accounts: MutableList<AttentionAccountInfo> get() = attentionAccountInfoList
fun RunningInfo.updateAccounts(list: MutableList<AttentionAccountInfo>) { attentionAccountInfoList = list }
var RunningInfo.attentionStatus: String
    get() = showFlag
    set(value) { showFlag = value }

fun AccountReplyParameter.setUrl(value: String) { url = value }

/** The API class name of the failed request. */
val ErrorDetailInfo.apiClassName: String get() = source

/** An observable field's value under the LiveData name. */
var <T> ObservableField<T>.value: T?
    get() = get()
    set(v) { set(v) }

/** The running session and its attention account list as the N36 screen names them. */
val AccountInfoCache.runningInfo: RunningInfo get() = session
val RunningInfo.accountInfoList: MutableList<AttentionAccountInfo> get() = attentionAccountInfoList
fun RunningInfo.updateAccountInfoList(list: MutableList<AttentionAccountInfo>) { attentionAccountInfoList = list }
var RunningInfo.statusCode: String
    get() = showFlag
    set(value) { showFlag = value }

/** The navigation helper of [fragment]. */
fun app.dialog2.NavigationHelper.Companion.from(fragment: androidx.fragment.app.Fragment) =
    app.dialog2.NavigationHelper.forFragment(fragment)

fun AttentionAccountInfo.setAnswerPart(value: String) { answerPart = value }
