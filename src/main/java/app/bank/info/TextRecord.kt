/*
 * Holds four independent strings, each starting empty, and equality is by identity.
 */
package app.bank.info

// 4つのテキストを保持する
class TextRecord {
    var firstText: String = ""
    var secondText: String = ""
    var thirdText: String = ""
    var fourthText: String = ""
}
