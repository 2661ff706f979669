/*
 * Holds an account's alert values as nine non-null strings that default to empty. Equality and
 * hashing cover all nine, so an instance changed while it is a map key is no longer found.
 */
package app.bank.info

// 注意口座情報
data class AttentionAccountInfo(
    var accountId: String = "", // 口座ID
    var tradeSuspensionJcFlag: String = "", // 取引一時停止（JC）フラグ
    var nCode: String = "", // Nコード
    var addressChangeFlag: String = "", // 住所変更フラグ
    var birthDateDoubtFlag: String = "", // 生年月日疑義フラグ
    var residenceStatusAlertPart: String = "", // 在留資格アラート区分
    var forcedTransitionAlertPart: String = "", // 強制遷移アラート区分
    var answerPart: String = "", // 回答区分
    var appActivatePart: String = "" // アプリ有効化区分
) {
    /**
     * Lists all nine fields in declaration order.
     */
    override fun toString(): String =
        "AttentionAccountInfo(mAccountId=$accountId, mTradeSuspensionJcFlag=$tradeSuspensionJcFlag, mNCode=$nCode" +
            ", mAddressChangeFlag=$addressChangeFlag, mBirthDateDoubtFlag=$birthDateDoubtFlag" +
            ", mResidenceStatusAlertPart=$residenceStatusAlertPart, mForcedTransitionAlertPart=$forcedTransitionAlertPart" +
            ", mAnswerPart=$answerPart, mAppActivatePart=$appActivatePart)"
}
