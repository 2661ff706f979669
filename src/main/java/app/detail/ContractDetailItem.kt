package app.detail

/**
 * 汎用項目データ
 */
class ContractDetailItem(
    var title: String = "",
    var key: String = "",
    var kind: Int = Kind.CODE_KEY_MESSAGE,
    var message: String = "",
    var note: String = "") {

    /**
     * 種別コード
     */
    object Kind {
        // キー/メッセージ
        const val CODE_KEY_MESSAGE = 0

        // リスト
        const val CODE_LIST_ID = 1
    }
}
