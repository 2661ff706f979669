package app.text.format

/** Small kana, each mapped by [romajiToKana] to its full-size kana. */
enum class MPNInquiryState(val value: String) {
    Rm("ぁ"), Rp("ぃ"), Rr("ぅ"), Ws("ぇ"), Sc("ぉ"), St("っ"), Sy("ゃ"), Su("ゅ"), Sh("ょ"), Sk("ゎ"),
    Sn("ァ"), Se("ィ"), Sw("ゥ"), Sq("ェ"), Si("ォ"), Sans("ヵ"), Sell("ㇰ"), Senn("ヶ"), Sann("ㇱ"),
    Sro("ㇲ"), Sri("ッ"), Sn2("ㇳ"), Sm("ㇴ"), Srr("ㇵ"), Sxro("ㇶ"), Ss("ㇷ"), Sx("ㇸ"), Sz("ㇹ"),
    Sp3("ㇷ゚"), Sm3("ㇺ"), St2("ャ"), Sp2("ュ"), Sx2("ョ"), Sw2("ㇻ"), Sb("ㇼ"), Sv("ㇽ"), Sv3("ㇾ"),
    Sgl("ㇿ"), Sx3("ヮ")
}
