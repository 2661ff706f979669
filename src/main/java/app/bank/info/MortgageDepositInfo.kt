/*
 * Holds a savings type code, its name and a deposit amount as strings.
 */
package app.bank.info

// 担保預金情報
data class MortgageDepositInfo(
    var inputSavingsTypePart: String = "", // 入力貯金種類区分
    var savingsTypeName: String = "", // 貯金種類名
    var depositAmount: String = "" // 預入金額
) {
    /**
     * Lists the three fields with m-prefixed labels.
     */
    override fun toString(): String =
        "MortgageDepositInfo(mInputSavingsTypePart=$inputSavingsTypePart, mSavingsTypeName=$savingsTypeName" +
            ", mDepositAmount=$depositAmount)"
}
