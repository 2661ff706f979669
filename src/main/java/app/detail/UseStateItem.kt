/*
 * One row's key and message text, plus a kind code starting at CODE_KEY_MESSAGE.
 */
package app.detail

/**
 * 利用状況データ
 */
class UseStateItem {
    /**
     * 種別コード
     */
    object Kind {
        // キー/メッセージ
        const val CODE_KEY_MESSAGE = 0

        // 折り返しあり
        const val CODE_LIST_ID = 1
    }

    var kind = Kind.CODE_KEY_MESSAGE;
    var key = ""
    var message = ""
}
