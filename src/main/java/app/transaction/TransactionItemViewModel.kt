/*
 * Holds one transaction row's display values as LiveData built once from an AccountItem2, and
 * estimates how many lines the description needs. updateEllipsisCount reads the laid-out
 * description TextView of the row at position, and updateLineCount uses the count it leaves. This
 * means the two must run in that order after layout.
 */
package app.transaction

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.balance.model.AccountItem2
import app.balance.model.ItemType
import app.text.format.FormatUtils
import jp.pellazo.jp_bank.bankbookapp.R
import kotlin.math.max

class TransactionItemViewModel(
    val recyclerView: RecyclerView,
    item: AccountItem2,
) {
    @JvmField var lineCount = 0
    @JvmField var ellipsisCount = 0
    /**
     * position is the adapter position used to find this row's view holder. While no holder is
     * bound there, updateEllipsisCount leaves ellipsisCount unchanged.
     */
    @JvmField var position = 0
     @JvmField val typeCode: MutableLiveData<Int> = MutableLiveData()
     @JvmField val title: MutableLiveData<String> = MutableLiveData()
     @JvmField val maxLines: MutableLiveData<Int> = MutableLiveData()
     @JvmField val description: MutableLiveData<String> = MutableLiveData()
     @JvmField val amount: MutableLiveData<String> = MutableLiveData()
    @JvmField val balance: MutableLiveData<String> = MutableLiveData()
     @JvmField val visible: MutableLiveData<Boolean> = MutableLiveData()

    init {
        this.maxLines.value = 2
        this.visible.value = true
        this.title.value = item.title
        this.description.value = item.description
        val itemType = item.type
        val int = item.amount
        if (itemType == ItemType.EXPENSE) {
            // Expenses are negated before signed formatting, e.g. 1500 shows as the formatted
            // -1500. Other types pass the amount unchanged to the space-separated formatter.
            amount.value = FormatUtils.formatSignedYen(-int)
        } else {
            amount.value = FormatUtils.formatYenWithSpaceSeparator(int)
        }
        balance.value = FormatUtils.formatSignedYen(item.balance)
        typeCode.value = itemType.code
        // UNKNOWN items override the values set above: typeCode becomes 0 and both amounts are
        // blank.
        if (itemType == ItemType.UNKNOWN) {
            typeCode.value = 0
            balance.value = ""
            amount.value = ""
        }
    }

    // Estimates the lines the description needs from the part shown before the ellipsis.
    fun updateLineCount() {
        // This throws if description is null.
        val desc = description.value!!
        val charCount = desc.length
        val byteCount = desc.toByteArray(Charsets.UTF_8).size
        // An ellipsisCount above the length, e.g. one left from another text, makes the substring
        // below throw.
        val visibleChars = charCount - ellipsisCount
        val visibleBytes = desc.substring(0, visibleChars).toByteArray(Charsets.UTF_8).size
        // Half the shown text, rounded up, counts as one line. With 10 ASCII characters and 6
        // hidden, 4 are shown, halfChars is 2 and the estimate is (10+1)/2 = 5. With nothing
        // hidden, halfChars is 5 and the estimate is 14/5 = 2. Taking the maximum with the UTF-8
        // byte estimate counts multi-byte text by bytes as well.
        val halfChars = (visibleChars + 1) / 2
        val halfBytes = (visibleBytes + 1) / 2
        lineCount = max(
            if (halfChars == 0) 2 else (charCount + halfChars - 1) / halfChars,
            if (halfBytes == 0) 2 else (byteCount + halfBytes - 1) / halfBytes
        )
    }

    fun updateEllipsisCount() {
        recyclerView.findViewHolderForAdapterPosition(position)?.let { viewHolder ->
            val textView: TextView = viewHolder.itemView.findViewById(R.id.detail_description)
            // Throws if the TextView has not been laid out yet. The last line's ellipsis and the
            // summary's lines past it (after a line break) are the characters not shown.
            val layout = textView.layout!!
            // For example, a 50-character text whose last line ends at 30 with 5 characters
            // ellipsized gives 5 + 50 - 30 = 25.
            ellipsisCount = layout.getEllipsisCount(layout.lineCount - 1) + textView.text.length - layout.getLineEnd(layout.lineCount - 1)
        }
    }
}
