/*
 * Searches one account's transactions for a keyword with up to four database queries. The queries
 * use the raw keyword, a form with voiced kana split into base kana plus a separate mark, and the
 * romaji-to-kana conversions of the keyword and of that split form. Each merge drops repeated
 * transaction IDs. The merged list becomes income or expense items posted to the LiveData, and
 * postValue allows the call from a non-main coroutine.
 */
package app.balance

import androidx.lifecycle.MutableLiveData
import app.realm.abstractText
import app.realm.searchTransactions
import app.balance.model.AccountItem2
import app.balance.model.ItemType
import app.text.format.FormatUtils
import app.text.format.KanaCharacter
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Transaction

 suspend fun getTransactionData(searchRepository: SearchRepository, keyword:String, result: MutableLiveData<List<AccountItem2>>) {
    var keywordResultList =
        searchRepository.dao.searchTransactions(keyword, searchRepository.accountId) as MutableList<Transaction>

    // キーワードの濁音・半濁音を清音と濁点・半濁点の組み合わせに変換する
    var xdakutenText = ""
    for (i in 0 until keyword.length) {
        val char = keyword[i].toString()
        // A character not listed in KanaCharacter gives null, so the when below receives -1 and
        // its else branch yields null, which keeps the original character.
        val kanaCharacter = KanaCharacter.values().find { kanaCharacter -> kanaCharacter.text == char }
        // The replacement is chosen by enum ordinal plus one, so this table depends on the
        // declaration order of KanaCharacter; for example ordinal 1 selects entry 2, か followed by
        // the separate mark. Ordinals of 52 and above fall back to the entry's own text.
        val dakutenText = when (kanaCharacter?.ordinal?.plus(1) ?: -1) {
            1 -> "う゛"
            2 -> "か゛"
            3 -> "き゛"
            4 -> "く゛"
            5 -> "け゛"
            6 -> "こ゛"
            7 -> "さ゛"
            8 -> "し゛"
            9 -> "す゛"
            10 -> "せ゛"
            11 -> "そ゛"
            12 -> "た゛"
            13 -> "ち゛"
            14 -> "つ゛"
            15 -> "て゛"
            16 -> "と゛"
            17 -> "は゛"
            18 -> "ひ゛"
            19 -> "ふ゛"
            20 -> "へ゛"
            21 -> "ほ゛"
            22 -> "は゜"
            23 -> "ひ゜"
            24 -> "ふ゜"
            25 -> "へ゜"
            26 -> "ほ゜"
            27 -> "ウ゛"
            28 -> "カ゛"
            29 -> "キ゛"
            30 -> "ク゛"
            31 -> "ケ゛"
            32 -> "コ゛"
            33 -> "サ゛"
            34 -> "シ゛"
            35 -> "ス゛"
            36 -> "セ゛"
            37 -> "ソ゛"
            38 -> "タ゛"
            39 -> "チ゛"
            40 -> "ツ゛"
            41 -> "テ゛"
            42 -> "ト゛"
            43 -> "ハ゛"
            44 -> "ヒ゛"
            45 -> "フ゛"
            46 -> "ヘ゛"
            47 -> "ホ゛"
            48 -> "ハ゜"
            49 -> "ヒ゜"
            50 -> "フ゜"
            51 -> "ヘ゜"
            52 -> "ホ゜"
            else -> kanaCharacter?.text
        }
        xdakutenText += (dakutenText ?: char)
    }
    // 変換後のキーワードが元のキーワードと異なる場合はデータベース検索
    if (xdakutenText != keyword) {
        // This extra query runs only when splitting changed the text, so a keyword without voiced
        // kana needs no second lookup here.
        val list = searchRepository.dao.searchTransactions(xdakutenText, searchRepository.accountId)
        if (!list.isNullOrEmpty()) {
            keywordResultList.addAll(list)
        }
        // 取引IDで重複を除く
        keywordResultList =
            keywordResultList.distinctBy { it.transactionId } as MutableList<Transaction>
    }

    // 入力されているキーワードをかなに変換してデータベース検索
    val romajiKanaToKanaKeyword = FormatUtils.romajiToKana(keyword)
    if (romajiKanaToKanaKeyword != keyword) {
        val list =
            searchRepository.dao.searchTransactions(romajiKanaToKanaKeyword, searchRepository.accountId)
        if (!list.isNullOrEmpty()) {
            keywordResultList.addAll(list)
        }
        // distinctBy keeps the first occurrence of each transaction ID, so a transaction found by
        // several queries appears once, in the order first seen.
        keywordResultList =
            keywordResultList.distinctBy { it.transactionId } as MutableList<Transaction>
    }

    // 濁点付きのキーワードをかなに変換してデータベース検索
    val romajiKanaToKanaDakutenKeyword = FormatUtils.romajiToKana(xdakutenText)
    if (romajiKanaToKanaDakutenKeyword != keyword) {
        val list = searchRepository.dao.searchTransactions(
            romajiKanaToKanaDakutenKeyword,
            searchRepository.accountId
        )
        if (!list.isNullOrEmpty()) {
            keywordResultList.addAll(list)
        }
        keywordResultList =
            keywordResultList.distinctBy { it.transactionId } as MutableList<Transaction>
    }

    val searchResultList = mutableListOf<AccountItem2>()
    for (i in 0 until keywordResultList.size) {
        val item = keywordResultList[i]
        val type: ItemType
        // Only payin and payout transactions become list items; every other type is skipped by
        // continue.
        if (item.transactionType == "payin") {
            type = ItemType.INCOME
        } else if (item.transactionType == "payout") {
            type = ItemType.EXPENSE
        } else {
            continue
        }

        // A missing amount or balance becomes 0 and missing abstract text becomes empty, so each
        // item is built with non-null values.
        val amount  = item.amount ?: 0L
        val jorhyoKingGaku  = item.transactionBalance ?: 0L
        val jorhyoKingGakuText = item.abstractText ?: ""
        // Hyphens in the stored date are replaced by dots for display.
        val transactionDate = item.transactionDate.replace("-", ".")
        searchResultList.add(AccountItem2(type, amount, jorhyoKingGaku, jorhyoKingGakuText, transactionDate))
    }
    // An empty list is posted too, so observers are told when nothing matched.
    result.postValue(searchResultList)
}
