package app.text.format

// The text, date and hash helpers of JapaneseTextUtil, DateUtils and Hashing as the top-level
// functions the balance handlers call.

/** [JapaneseTextUtil.concat2]: the texts joined, null ones left out. */
fun concat2(vararg ss: String?): String = JapaneseTextUtil.concat2(*ss)
/** [concat2] of an array's strings, the form the payment detail screen builds its account text by. */
@JvmName("concat2Array")
fun Array<out String?>.concat2(): String = concat2(*this)

/** [JapaneseTextUtil.joinZeroPadded]: the account symbol padded to 5 digits and the number to 8, joined. */
fun zeroPadJoin(prefix: String, number: String): String = JapaneseTextUtil.joinZeroPadded(prefix, number)
fun fuseToString(prefix: String, number: String): String = zeroPadJoin(prefix, number)

/** [DateUtils.currentDateText]: the current date and time in the format [endpoint] names. */
fun currentDateText(endpoint: ApiEndpoint): String = DateUtils.currentDateText(endpoint)

/** [Hashing.hmacSha512Hex] of this text with [key], and [Hashing.sha256] of this text. */
fun String.hmacSha512Hex(key: String): String = Hashing.hmacSha512Hex(this, key)
fun String.sha256(): ByteArray = Hashing.sha256(this)
