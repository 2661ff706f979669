@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

/**
 * 当座貸越契約情報Realmモデル
 */
open class OverdraftContractInfoRealmModel : RealmObject, RealmObjectInternal {

    /** 口座ID */
    var accountId: String by realmField("")

    /** 当座貸越登録 */
    var overdraftRegister: String by realmField("")

    /** 融資残高 */
    var borrowingBalance: Long by realmField(0L)

    /** 融資可能残高 */
    var borrowingCapableBalance: String by realmField("")

    /** 延滞利息 */
    var interestDelayAmount: String by realmField("")

    /** 当座貸越極度額 */
    var extremelyAmount: Long by realmField(0L)

    /** 適用金利 */
    var applicationRate: Double by realmField(0.0)

    /** 当座貸越保証番号 */
    var overdraftGuaranteeNumber: String by realmField("")

    /** 当座貸越情報詳細ID */
    var overdraftDetailId: String by realmField("")

    /** 随時返済可否区分 */
    var occasionalReturnAdvisabilityPart: String by realmField("")

    /** 返済可能額（下位） */
    var paybackLowAmount: Long by realmField(0L)

    /** 返済可能額（上位） */
    var paybackHighAmount: Long by realmField(0L)

    /** 銀行処理日 */
    var bankProcessingDate: String by realmField("")

    /** 銀行処理時刻 */
    var bankProcessingTime: String by realmField("")

    /** 随時返済ボタン区分 */
    var occasionalReturnButtonPart: String by realmField("")

    /** 返済金額可否区分 */
    var paybackAmountAdvisabilityPart: String by realmField("")

    /** 当座貸越融資残高 */
    var overdraftBorrowingBalance: Long by realmField(0L)

    /** CMSメッセージ1 */
    var cmsMessage1: String by realmField("")

    /** CMSメッセージ2 */
    var cmsMessage2: String by realmField("")

    /** CMSメッセージ3 */
    var cmsMessage3: String by realmField("")

    /** CMSメッセージ4 */
    var cmsMessage4: String by realmField("")

    /** CMSメッセージ5 */
    var cmsMessage5: String by realmField("")

    /** CMSメッセージ6 */
    var cmsMessage6: String by realmField("")

    /** CMSメッセージ7 */
    var cmsMessage7: String by realmField("")

    /** CMSメッセージ8 */
    var cmsMessage8: String by realmField("")

    /** CMSメッセージ9 */
    var cmsMessage9: String by realmField("")

    /** CMSメッセージ10 */
    var cmsMessage10: String by realmField("")

    /** CMSメッセージ11 */
    var cmsMessage11: String by realmField("")

    /** CMSメッセージ12 */
    var cmsMessage12: String by realmField("")

    /** CMSメッセージ13 */
    var cmsMessage13: String by realmField("")

    /** CMSメッセージ14 */
    var cmsMessage14: String by realmField("")

    /** 銀行処理番号 */
    var bankProcessingNumber: String by realmField("")

    /**
     * 内部管理. Null means the object is unmanaged and every accessor uses its own value; once
     * linked, every accessor reads and writes the stored row.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * オブジェクトの等価性
     */
    final override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)

    /**
     * ハッシュコード
     */
    final override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)

    /**
     * 変換
     */
    final override fun toString(): String = RealmObjectHelper.realmToString(this)

    /**
     * The schema companion: one property per realmField declared above, named as declared.
     */
    public companion object : RealmObjectCompanion by RealmModelCompanion(OverdraftContractInfoRealmModel::class, { OverdraftContractInfoRealmModel() })
}
