/*
 * Gives RealmManager and the Realm queries other names for members of API responses, realm models
 * and RealmManager's companion, so callers can read and map them under those names. Each extension
 * property here forwards to a single member and has no backing field, so every read sees the
 * member's current value and nothing is cached. The two top-level factories, Balance and
 * Transaction, take their values positionally, in the order the stored rows hand them over, and
 * pass them on by name. A caller's argument order must therefore follow the parameter lists here,
 * not the models' own order. The copy functions all end in the companion's mappers, reached either
 * from a manager instance or from the companion itself.
 */
package app.realm

import io.realm.kotlin.Realm
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Greeting
import jp.pellazo.jp_bank.dc.bankingapp.api.model.GreetingItem
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Transaction
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsLoanDetailResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostAccountsLoanTransactionsResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTransactionsResponseDetail
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.BalanceRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.OverdraftContractInfoRealmModel
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.OverdraftDetailInfoRealmModel

// Names under which RealmManager and the realm queries read the models and responses; each stands
// for the member of the class named in its comment.

/** The realm of the manager ([RealmManager.realmStore]). */
val RealmManager.realm: Realm get() = realmStore

/** The items of a greeting ([Greeting.greeting]) and an item's id ([GreetingItem.id]). */
val Greeting.items: List<GreetingItem> get() = greeting
/**
 * Like items above, this is a plain getter with no field of its own. Each read returns the item's
 * id as it is at that moment, so the value never goes stale after the item changes.
 */
val GreetingItem.itemId: String get() = id

/** A transaction's amount ([PostTransactionsResponseDetail.amount]) and abstract text. */
val PostTransactionsResponseDetail.hasGotReceiveAmount: Long? get() = amount
/**
 * Both this and hasGotReceiveAmount keep the nullability of the response. A transaction with no
 * amount or no abstract text yields null, not zero or an empty text, so callers must handle null
 * themselves.
 */
val PostTransactionsResponseDetail.abstractText: String? get() = abstract

/** The withdrawable balance of an account ([GetAccountsResponse.withdrawableBalance]). */
val GetAccountsResponse.withDrawable: Long? get() = withdrawableBalance

/** The foreign exchange act non-resident flag of an account, of the response and of the model. */
val GetAccountsResponse.hasShinGinkyo: String get() = foreignExchangeActNonResidentFlag
/**
 * Unlike the response's read-only name, this one is a var. Assigning it writes
 * foreignExchangeActNonResidentFlag on the model, so copying the flag from a response into a
 * stored balance through these two names moves the string unchanged, with no conversion between
 * them.
 */
var BalanceRealmModel.hasShinGinkyo: String
    get() = foreignExchangeActNonResidentFlag
    set(value) { foreignExchangeActNonResidentFlag = value }

/**
 * A [Balance] from the values of a stored balance in the order RealmManager hands them over: the
 * account's position first, then the amounts, the texts and flags, hasPassbook and the kotora
 * change flag last.
 */
@Suppress("LongParameterList")
fun Balance(
    index: Int, currentBalance: Long, remitteeFreeTime: Long, remitteeAccumulationAmount: Long,
    remitteeMaximumAmount: Long, transferBalance: Long?, withDrawable: Long?, depositAmountSum: Long?,
    accountId: String, accountName: String, branchName: String, branchCode: String,
    accountTypeCode: String, accountType: String, accountNumber: String, currencyCode: String,
    baseDate: String, baseTime: String, jpbankDirectUtilizationFlag: String,
    jpbankDirectPlusUtilizationFlag: String, hasTaxFlag: String, jpbankCardUtilizationFlag: String,
    investmentTrustUtilizationFlag: String, accountEntryDateTime: String?, mortgageUtilizationFlag: String,
    fidoBiometricUtilizationFlag: String, individualCorporationCode: String, accountNameCanat: String?,
    overdraftUtilizationFlag: String, overdraftDetailId: String?, transactionId: String?,
    cmfDebtRetentionFlag: String, specificAccountUtilizationFlag: String, tradeSuspensionJcFlag: String,
    nCode: String, addressChangeFlag: String, birthDateDoubtFlag: String, accountNameNameKanji: String?,
    outerBankRemitteeFreeTimes: String?, jpbankDirectNumber: String?, residenceStatusAlertPart: String,
    forcedTransitionAlertPart: String, investmentFlag: String, ratingAmountTotal: String?,
    ratingProfitLossTotal: String?, investmentBaseDate: String?, investmentPreviousAcquisitionDateTime: String?,
    investmentAcquisitionDateTime: String?, tellNumber: String?, mortgageBaseDate: String,
    mortgageBaseTime: String, foreignExchangeActNonResidentFlag: String, atmBiometricUtilizationStatus: String,
    authenticationEndDate: String?, authenticationEndTime: String?, ocrReadMethodStartExistence: String,
    cotraUtilizationPropriety: String, cotraEntryStatus: String, cotraAliasEntryExistence: String,
    cotraRemitteeCapableTimes: String, cotraRemitteeCapableAmount: String, hasPassbook: Boolean,
    cotraUtilizationProprietyChangeShowFlag: Boolean,
): Balance = Balance(
    accountId = accountId, accountName = accountName, branchName = branchName, branchCode = branchCode,
    accountTypeCode = accountTypeCode, accountType = accountType, accountNumber = accountNumber,
    currencyCode = currencyCode, hasPassbook = hasPassbook, baseDate = baseDate, baseTime = baseTime,
    currentBalance = currentBalance, transferBalance = transferBalance, withDrawable = withDrawable,
    jpbankDirectUtilizationFlag = jpbankDirectUtilizationFlag,
    jpbankDirectPlusUtilizationFlag = jpbankDirectPlusUtilizationFlag, hasTaxFlag = hasTaxFlag,
    jpbankCardUtilizationFlag = jpbankCardUtilizationFlag,
    investmentTrustUtilizationFlag = investmentTrustUtilizationFlag, accountEntryDateTime = accountEntryDateTime,
    mortgageUtilizationFlag = mortgageUtilizationFlag, fidoBiometricUtilizationFlag = fidoBiometricUtilizationFlag,
    remitteeFreeTime = remitteeFreeTime, remitteeAccumulationAmount = remitteeAccumulationAmount,
    remitteeMaximumAmount = remitteeMaximumAmount, individualCorporationCode = individualCorporationCode,
    accountNameCanat = accountNameCanat, overdraftUtilizationFlag = overdraftUtilizationFlag,
    overdraftDetailId = overdraftDetailId, transactionId = transactionId, cmfDebtRetentionFlag = cmfDebtRetentionFlag,
    specificAccountUtilizationFlag = specificAccountUtilizationFlag, tradeSuspensionJcFlag = tradeSuspensionJcFlag,
    nCode = nCode, addressChangeFlag = addressChangeFlag, birthDateDoubtFlag = birthDateDoubtFlag,
    accountNameNameKanji = accountNameNameKanji, outerBankRemitteeFreeTimes = outerBankRemitteeFreeTimes,
    jpbankDirectNumber = jpbankDirectNumber, residenceStatusAlertPart = residenceStatusAlertPart,
    forcedTransitionAlertPart = forcedTransitionAlertPart, investmentFlag = investmentFlag,
    ratingAmountTotal = ratingAmountTotal, ratingProfitLossTotal = ratingProfitLossTotal,
    investmentBaseDate = investmentBaseDate, investmentPreviousAcquisitionDateTime = investmentPreviousAcquisitionDateTime,
    investmentAcquisitionDateTime = investmentAcquisitionDateTime, tellNumber = tellNumber,
    depositAmountSum = depositAmountSum, mortgageBaseDate = mortgageBaseDate, mortgageBaseTime = mortgageBaseTime,
    foreignExchangeActNonResidentFlag = foreignExchangeActNonResidentFlag,
    atmBiometricUtilizationStatus = atmBiometricUtilizationStatus, authenticationEndDate = authenticationEndDate,
    authenticationEndTime = authenticationEndTime, ocrReadMethodStartExistence = ocrReadMethodStartExistence,
    cotraUtilizationPropriety = cotraUtilizationPropriety, cotraEntryStatus = cotraEntryStatus,
    cotraAliasEntryExistence = cotraAliasEntryExistence, cotraRemitteeCapableTimes = cotraRemitteeCapableTimes,
    cotraRemitteeCapableAmount = cotraRemitteeCapableAmount,
    cotraUtilizationProprietyChangeShowFlag = cotraUtilizationProprietyChangeShowFlag, index = index,
)

// The mappers of RealmManager's companion under the names the realm writes and repositories call.
fun RealmManager.copyBalance(it: BalanceRealmModel, response: GetAccountsResponse) = RealmManager.copyBalanceModel(it, response)
/**
 * Both copyBalance forms end in RealmManager.copyBalanceModel with the model first and the
 * response second. The instance form above ignores its receiver, so it gives the same result on
 * any manager. This form lets callers reach the mapper without an instance.
 */
fun RealmManager.Companion.copyBalance(it: BalanceRealmModel, response: GetAccountsResponse) = copyBalanceModel(it, response)
/**
 * The overdraft contract copy works the same way as the balance copy. The instance form goes
 * through the companion and drops its receiver, so which manager it is called on makes no
 * difference.
 */
fun RealmManager.copyOverdraftContract(it: OverdraftContractInfoRealmModel, response: GetAccountsLoanDetailResponse) =
    RealmManager.copyOverdraftContractModel(it, response)
/**
 * This is the companion form of the contract copy. It and the instance form above both pass their
 * two arguments to copyOverdraftContractModel in the order they receive them, so one call cannot
 * give a different result from the other.
 */
fun RealmManager.Companion.copyOverdraftContract(it: OverdraftContractInfoRealmModel, response: GetAccountsLoanDetailResponse) =
    copyOverdraftContractModel(it, response)
/**
 * The detail copy exists only on the companion, with no instance form. It maps a response detail
 * into the realm model, the direction opposite to the two functions that follow.
 */
fun RealmManager.Companion.copyOverdraftDetail(it: OverdraftDetailInfoRealmModel, response: PostAccountsLoanTransactionsResponseDetail) =
    copyOverdraftDetailModel(it, response)
/**
 * toLoanDetail and realmModel2AccountLoanDetail are two names for the same call,
 * copyOverdraftDetailModelToResponse. A stored detail therefore turns back into a response detail
 * the same way, whichever name a caller uses.
 */
fun RealmManager.Companion.toLoanDetail(model: OverdraftDetailInfoRealmModel): PostAccountsLoanTransactionsResponseDetail =
    copyOverdraftDetailModelToResponse(model)
/**
 * Keep this in step with toLoanDetail. Both must delegate to the same mapper, or the two names
 * would return different response details for one stored model.
 */
fun RealmManager.Companion.realmModel2AccountLoanDetail(model: OverdraftDetailInfoRealmModel): PostAccountsLoanTransactionsResponseDetail =
    copyOverdraftDetailModelToResponse(model)

/** A [Transaction] from a stored transaction's values in the order TransactionsQueryTask hands them over. */
fun Transaction(
    amount: Long?, numberOfUnits: Long?, transactionBalance: Long?, accountId: String, transactionDate: String,
    valueDate: String?, transactionType: String?, tekiyou: String?, correspondence: String?, transactionId: String,
): Transaction = Transaction(
    transactionId = transactionId, transactionDate = transactionDate, valueDate = valueDate,
    transactionType = transactionType, amount = amount, numberOfUnits = numberOfUnits, tekiyou = tekiyou,
    transactionBalance = transactionBalance, correspondence = correspondence, accountId = accountId,
)
