package app.text.format

/** True when this text is katakana only (see [JapaneseTextUtil.isKatakana]). */
fun String.isKatakana(): Boolean = JapaneseTextUtil.isKatakana(this)
