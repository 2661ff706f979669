/*
 * Converts text marked up with <b>, <u>, <red>, <gray>, <a href=...> and <\n> into a
 * SpannableString. parseTags strips the markup and returns a ParsedText whose ranges index into
 * the stripped text. buildSpannable then applies red, underline and bold spans.
 * buildSpannableWithViews also applies gray, draws an icon after each link and attaches a
 * LinkSpan, and it enables link taps on the TextView. Because a LinkSpan copies currentFragment in
 * its initializer, buildSpannableWithViews assigns that field before building any span.
 */
package app.text.format

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import debounce.ClickDebouncer
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageBaseFragment
import java.util.regex.Pattern

/**
 * Shared singleton: currentFragment persists across calls, and each LinkSpan opens its link from
 * the fragment that was current when the span was built.
 */
object TagSpanHelper {

    /**
     * Starts as an unattached Fragment and is assigned by buildSpannableWithViews before any
     * LinkSpan is created.
     */
    var currentFragment: Fragment = Fragment()

    /**
     * Result of parseTags: text is the tag-free string, and every range offset indexes into it.
     */
    class ParsedText {
        var text: String = ""
        val boldRanges = ArrayList<TagRange>()
        val underlineRanges = ArrayList<TagRange>()
        val redRanges = ArrayList<TagRange>()
        val grayRanges = ArrayList<TagRange>()
        val linkRanges = ArrayList<TagRange>()

        // The most recently opened range. Any closing style tag ends this one, whatever kind
        // opened it.
        var currentRange = TagRange()

        // Opening tags start a new range at the tag's offset and file it by kind; closing tags
        // only set end on currentRange. Any other tag string changes nothing.
        fun applyTag(openTag: Pair<Int, String>) {
            val tag = openTag.second
            val currentFragment = currentFragment

            if (tag == "<b>") {
                currentRange = TagRange().apply { start = openTag.first }
                boldRanges.add(currentRange)
            } else if (tag == "<u>") {
                currentRange = TagRange().apply { start = openTag.first }
                underlineRanges.add(currentRange)
            } else if (tag == "<red>") {
                currentRange = TagRange().apply { start = openTag.first }
                redRanges.add(currentRange)
            } else if (tag == "<gray>") {
                currentRange = TagRange().apply { start = openTag.first }
                grayRanges.add(currentRange)
            } else if (tag == "</b>") {
                // parseTags removes the opening tag before it finds the closer, so this offset is
                // the end in the final text: "x<b>yz</b>" gives a bold range of 1..3 over "yz".
                currentRange.apply { end = openTag.first }
            } else if (tag == "</u>") {
                currentRange.apply { end = openTag.first }
            } else if (tag == "</red>") {
                currentRange.apply { end = openTag.first }
            } else if (tag == "</gray>") {
                currentRange.apply { end = openTag.first }
            }
        }
    }

    /**
     * Offsets are start-inclusive and end-exclusive. A range that is never closed keeps end 0 and,
     * unless it starts at 0, fails the start <= end check and is skipped.
     */
    class TagRange {
        var start = 0
        var end = 0
        /**
         * Set only for link ranges.
         */
        var url = ""
    }

    class LinkSpan(val url: String) : ClickableSpan() {
        private val fragment = currentFragment

        override fun onClick(widget: View) {
            // 500ms 以内の連続タップは無視
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
            } else {
                return
            }
            // The url arrives from parseTags with its double quotes already stripped.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Uses the fragment captured at build time, not at tap time.
            fragment.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            val currentFragment = currentFragment

            // Sets green text and turns off the underline that ClickableSpan draws by default;
            // super is not called.
            ds.color = Color.parseColor("#009700")
            ds.isUnderlineText = false
        }
    }

    /* タグを解析してSpannableStringに適用 */
    /** [buildSpannable] under the name the declaration screens use. */
    fun toSpannable(string: String): SpannableString = buildSpannable(string)

    /**
     * Applies only red, underline and bold. Gray and link ranges are ignored here, so link text
     * and its " ? " marker stay plain characters.
     */
    fun buildSpannable(string: String): SpannableString {
        if (string.isBlank()) return SpannableString("") // 空文字や空白のみの場合は空を返す

        val parsed = parseTags(string)
        val spannable = SpannableString(parsed.text)

        // 赤色
        for (range in parsed.redRanges) {
            // Skips reversed ranges and ranges past the text, such as an unclosed tag left with
            // end 0.
            if (!(range.start <= range.end && range.start <= spannable.length && range.end <= spannable.length)) continue
            spannable.setSpan(
                ForegroundColorSpan(Color.RED),
                range.start,
                range.end,
                0
            )
        }

        // アンダーライン
        for (range in parsed.underlineRanges) {
            if (!(range.start <= range.end && range.start <= spannable.length && range.end <= spannable.length)) continue
            spannable.setSpan(
                UnderlineSpan(),
                range.start,
                range.end,
                0
            )
        }

        // 太字
        for (range in parsed.boldRanges) {
            if (!(range.start <= range.end && range.start <= spannable.length && range.end <= spannable.length)) continue
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                range.start,
                range.end,
                0
            )
        }

        return spannable
    }

    /* 装飾に加えてリンクとリンクアイコンを適用 */
    fun buildSpannableWithViews(
        string: String,
        fragment: AttentionMessageBaseFragment,
        textView: TextView,
        resources: Resources
    ): SpannableString {
        // Set before the blank check, so this fragment is current even when this text is empty.
        currentFragment = fragment

        if (string.isBlank()) return SpannableString("") // 空文字や空白のみの場合は空を返す

        val parsed = parseTags(string)
        val originalText = parsed.text
        val spannable = SpannableString(originalText)

        // 赤文字（不正な範囲は除外）
        for (range in parsed.redRanges) {
            // Same bounds check as buildSpannable; #FF0000 is the same red as Color.RED.
            if (range.start <= range.end && range.start <= spannable.length && range.end <= spannable.length) {
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF0000")),
                    range.start,
                    range.end,
                    0
                )
            }
        }

        // アンダーライン
        for (range in parsed.underlineRanges) {
            if (range.start <= range.end && range.start <= spannable.length && range.end <= spannable.length) {
                spannable.setSpan(
                    UnderlineSpan(),
                    range.start,
                    range.end,
                    0
                )
            }
        }

        // 太字
        for (range in parsed.boldRanges) {
            if (range.start <= range.end && range.start <= spannable.length && range.end <= spannable.length) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    range.start,
                    range.end,
                    0
                )
            }
        }

        // 灰色
        for (range in parsed.grayRanges) {
            // Gray ranges are applied only in this method.
            if (range.start <= range.end && range.start <= spannable.length && range.end <= spannable.length) {
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#8A8A8A")),
                    range.start,
                    range.end,
                    0
                )
            }
        }

        // リンク
        for (range in parsed.linkRanges) {
            // リンク文字列の後ろに表示するアイコン
            val drawable = resources.getDrawable(2131231420, null)
            // An ImageSpan draws at its drawable's bounds, which start empty; intrinsic size keeps
            // the icon at its resource size.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

            val imageSpan = CenteredImageSpan(drawable)
            val end = range.end
            // parseTags replaced each link with its text plus " ? ", so end is the space after the
            // text and end+1..end+2 is the "?" that the icon covers. For link text "abc" at 0, the
            // icon spans 4..5.
            spannable.setSpan(imageSpan, end + 1, end + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // The clickable span reaches end+3, covering the text, both spaces and the icon, so
            // tapping the icon also opens the link; with "abc" at 0 that is 0..6.
            val linkSpan = LinkSpan(range.url)
            spannable.setSpan(
                linkSpan,
                range.start,
                range.end + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Set only when at least one link exists; ClickableSpan taps are delivered only with
            // LinkMovementMethod.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        return spannable
    }

    /* タグを解析し、装飾すべき範囲を返却 */
    fun parseTags(inputText: String): ParsedText {
        val parsedText = ParsedText()

        // Empty input returns text "" and no ranges.
        if (inputText.length == 0) return parsedText

        // 前処理: <\n> -> \n
        var str = inputText.replace("<\\n>", "\n").replace("<\n>", "\n")

        // 前処理: <a></a> スパン範囲確保
        val pattern = Pattern.compile("<a href\\s*=(.*?)>(.*?)</a>")

        var openTag: Pair<Int, String>?

        // 閉じタグが見つからなかった時点でも解析を終了する
        do {
            // findAnyOf returns the earliest position among the opening tags together with the tag
            // found. "<a" has no >, so it catches a link tag whatever attributes follow.
            openTag = str.findAnyOf(openTags)
            if (openTag != null) {
                if ("<a" == openTag.second) {
                    val matcher = pattern.matcher(str) // リンクタグを検索

                    // If "<a" appears without a complete link, parsing stops and the rest of the
                    // string, tags included, becomes the text.
                    if (matcher.find()) {
                        val hyperLink = matcher.group(0) as String //リンクタグ全体
                        val link = matcher.group(1) as String   // href で指定されるアドレス
                        val str1 = matcher.group(2) as String   // タグ内部の文字列
                        // リンクタグを「文字列 + " ? "」に置き換える（"?" の位置にアイコンを表示）
                        str = str.replaceFirst(hyperLink, "$str1 ? ")

                        // The inner text now begins where "<a" was found, so its length gives the
                        // exclusive end.
                        val startOffset = openTag.first
                        val endOffset = startOffset + str1.length

                        // Only double quotes are removed, so spaces after = stay part of the url.
                        val urlString = link.replace("\"", "")

                        TagRange().let {
                            parsedText.currentRange = it
                            parsedText.currentRange.start = startOffset
                            parsedText.currentRange.end = endOffset
                            parsedText.currentRange.url = urlString
                            parsedText.linkRanges.add(it)
                        }
                    } else {
                        parsedText.text = str
                        return parsedText
                    }
                } else {
                    // Each opening tag is paired with the earliest closing style tag of any kind
                    // after it. If none is found, end stays 0 and parsing stops.
                    parsedText.applyTag(openTag) // 開きタグ
                    // The opening tag is removed before the closer is searched, so the closer's
                    // index is already its offset in the stripped text.
                    str = str.replaceFirst(openTag.second, "")

                    // closeTags minus "</a>" leaves the four style closers; a stray "</a>" is
                    // never consumed here.
                    openTag = str.findAnyOf(closeTags - "</a>") // 閉じタグ
                    if (openTag != null) {
                        parsedText.applyTag(openTag)

                        // タグ除去
                        str = str.replaceFirst(openTag.second, "")
                    }
                }
            }
        } while (openTag != null)

        // Reached when no opening tag remains or a closer was missing; in the latter case any
        // later tags stay in text as literal characters.
        parsedText.text = str

        return parsedText
    }

    /**
     * "<a" is open-ended so that the href attribute can follow it.
     */
    val openTags = arrayOf("<b>", "<u>", "<red>", "<gray>", "<a").toList()
    /**
     * parseTags subtracts "</a>" before searching, because links are closed by the regex instead.
     */
    val closeTags = arrayOf("</b>", "</u>", "</red>", "</gray>", "</a>").toList()
}
