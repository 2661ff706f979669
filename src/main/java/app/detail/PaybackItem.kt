/*
 * One row's key and message, plus a kind code defaulting to CODE_KEY_MESSAGE.
 */
package app.detail

/**
 * 繰上返済実行披露データ
 */
class PaybackItem(
    var key: String = "",
    var message: String = "",
    var kind: Int = 0
) {
    /**
     * 種別コード
     */
    object Kind {
        const val CODE_KEY_MESSAGE = 0

        const val CODE_LIST_ID = 1
    }
}
