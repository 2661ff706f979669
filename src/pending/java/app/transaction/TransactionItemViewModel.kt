package app.transaction

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.account.model.AccountItem2
import app.account.model.ItemType
import app.text.format.FormatUtils
import encoding.TextEncodings
import jp.pellazo.jp_bank.bankbookapp.R
import kotlin.math.max

/**
 * Row state for one transaction. Each field is a holder that the constructor fills once from the
 * item.
 */
class TransactionItemViewModel(
    val recyclerView: RecyclerView,
    item: AccountItem2,
) {
    var lineCount = 0
    var ellipsisCount = 0
    var position = 0
     val typeCode: MutableLiveData<Int> = MutableLiveData()
     val title: MutableLiveData<String> = MutableLiveData()
     val maxLines: MutableLiveData<Int> = MutableLiveData()
     val description: MutableLiveData<String> = MutableLiveData()
     val amount: MutableLiveData<String> = MutableLiveData()
    val balance: MutableLiveData<String> = MutableLiveData()
     val visible: MutableLiveData<Boolean> = MutableLiveData()

    init {
        this.maxLines.setValue(2)
        this.visible.setValue(true)
        this.title.setValue(item.title)
        this.description.setValue(item.description)
        val itemType = item.type
        val int = item.amount
        // Expense amounts are negated before signed formatting so they show as outgoing. Other
        // types use the unsigned space-separated format.
        if (itemType == ItemType.EXPENSE) {
            amount.setValue(FormatUtils.formatSignedYen(-int))
        } else {
            amount.setValue(FormatUtils.formatYenWithSpaceSeparator(int))
        }
        balance.setValue(FormatUtils.formatSignedYen(item.balance))
        typeCode.setValue(itemType.code)
        // This must stay after the assignments above. It overwrites them so UNKNOWN rows get type
        // code 0 and blank amount and balance.
        if (itemType == ItemType.UNKNOWN) {
            typeCode.setValue(0)
            balance.setValue("")
            amount.setValue("")
        }
    }

    // Estimates the lines the description needs from the part shown before the ellipsis.
    fun updateLineCount() {
        val desc = description.d()!!
        val charCount = desc.length
        val byteCount = desc.toByteArray(TextEncodings.charset).size
        // Example: 30 chars with 10 ellipsized leaves 20 visible. That gives halfChars 10 per line
        // over the two lines, so ceil(30/10) = 3 lines. The byte count is measured the same way
        // and the larger estimate wins.
        val visibleChars = charCount - ellipsisCount
        val visibleBytes = desc.substring(0, visibleChars).toByteArray(TextEncodings.charset).size
        val halfChars = (visibleChars + 1) / 2
        val halfBytes = (visibleBytes + 1) / 2
        lineCount = max(
            if (halfChars == 0) 2 else (charCount + halfChars - 1) / halfChars,
            if (halfBytes == 0) 2 else (byteCount + halfBytes - 1) / halfBytes
        )
    }

    fun updateEllipsisCount() {
        // This only runs while the row's view holder is bound. Otherwise ellipsisCount keeps its
        // previous value.
        recyclerView.findViewHolderForAdapterPosition(position)?.let { viewHolder ->
            val textView: TextView = viewHolder.itemView.findViewById(R.id.detail_description)
            // Throws if the TextView has not been laid out yet. Only the last line's ellipsis is
            // counted.
            val layout = textView.layout!!
            ellipsisCount = layout.getEllipsisCount(layout.lineCount - 1)
        }
    }
}
