/*
 * Shows Popinfo messages in a RecyclerView and styles each row by its read state.
 * onCreateViewHolder inflates a row. onBindViewHolder gives the holder its message, context and
 * callback. Tapping a row runs the holder's onClick, which notifies the callback, highlights the
 * row, sets app state flags and opens the message view by id. The adapter reads the list passed to
 * it but does not change it.
 */
package app.popinfo

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.bank.info.AccountInfoCache
import callback.PopinfoListCallback as PopinfoCallback
import app.types.PushEventType
import compat.ColorResources
import app.text.format.AppState
import app.text.format.DateUtils

import jp.quavalor.popinfo.sdk.PopinfoUiUtils
import jp.quavalor.popinfo.sdk.PopinfoUtils
import jp.quavalor.popinfo.sdk.data.PopinfoMessage
import jp.pellazo.jp_bank.bankbookapp.R

/**
 * Popinfo リスト Adapter
 */
class PopinfoAdapter(
    private val context: Context,
    private val messages: ArrayList<PopinfoMessage>,
    private val callback: PopinfoCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PopinfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val rowView: View = itemView.findViewById(R.id.view_pop_info_row)
        val iconView: ImageView = itemView.findViewById(R.id.popinfo_list_icon)
        val titleView: TextView = itemView.findViewById(R.id.popinfo_list_title)
        val timeView: TextView = itemView.findViewById(R.id.popinfo_list_time)

        /**
         * These are lateinit because onBindViewHolder assigns them. onClick reads both, so they
         * must be set before a tap is handled.
         */
        lateinit var context: Context
        lateinit var message: PopinfoMessage
        var callback: PopinfoCallback? = null

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Notifies the callback first, then tints the tapped view with colorSecondary1. After that
         * it sets AppState flags and opens the message by its id.
         */
        override fun onClick(view: View?) {
            this.callback?.onRowClick()
            view?.setBackgroundColor(ColorResources.Compat.getColor(context, R.color.colorSecondary1))

            AppState.isFirstLaunch = true
            PopinfoUiUtils.showMessageView(context, message.id)

            // Marks the next transition as coming from the push list by storing the PUSH_LIST
            // value in the shared running parameters.
            AccountInfoCache.instance.runningParameter.notificationTransitionFlag = PushEventType.PUSH_LIST.value()
            AppState.isLoggedIn = true
        }
    }

    override fun getItemCount(): Int = messages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This unchecked cast holds because onCreateViewHolder returns a PopinfoViewHolder for
        // every viewType.
        val viewHolder = holder as PopinfoViewHolder
        val message = messages[position]
        viewHolder.message = message
        viewHolder.context = context
        viewHolder.callback = callback

        // アイコン
        PopinfoUtils.setIcon(context, viewHolder.iconView, message.icon)

        // 日付
        viewHolder.timeView.text = DateUtils.formatJapaneseDate(message.sentTime)

        // タイトル
        viewHolder.titleView.text = message.title

        // 既読/未読制御
        if (message.read) {
            // Both branches set typeface, date color and row background. A recycled holder
            // therefore never keeps the bold styling or colors of the message it showed before.
            viewHolder.timeView.typeface = Typeface.DEFAULT
            viewHolder.titleView.typeface = Typeface.DEFAULT
            viewHolder.timeView.setTextColor(ColorResources.Compat.getColor(context, R.color.item_push_read_date))
            viewHolder.rowView.setBackgroundColor(ColorResources.Compat.getColor(context, R.color.item_push_read))
        } else {
            viewHolder.timeView.typeface = Typeface.DEFAULT_BOLD
            viewHolder.titleView.typeface = Typeface.DEFAULT_BOLD
            viewHolder.timeView.setTextColor(ColorResources.Compat.getColor(context, R.color.text_color_main))
            viewHolder.rowView.setBackgroundColor(ColorResources.Compat.getColor(context, R.color.bg_app))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the row layout's parameters be resolved.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.popinfo_list_row, parent, false)
        return PopinfoViewHolder(itemView)
    }
}
