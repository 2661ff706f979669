package jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.custom

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.widget.NumberPicker
import app.dialog2.BaseDialogFragment
import bundle.BundleArgs

/**
 * Dialog that lets the user pick one label from the "array" argument with a NumberPicker and
 * reports the chosen index through the Callback from the "callback" argument.
 */
class SortDetailDialog : BaseDialogFragment() {
    interface Callback : Parcelable {
        fun onPositionSelected(position: Int)
        fun onDismissed()

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Callback> = CallbackCreator
        }

        object CallbackCreator : Parcelable.Creator<Callback> {
            /**
             * Reads nothing and returns a callback whose methods are empty, so calls on a callback
             * rebuilt this way do nothing.
             */
            override fun createFromParcel(parcel: Parcel): Callback {
                return object : Callback {
                    override fun onPositionSelected(position: Int) {
                    }

                    override fun onDismissed() {
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                    }
                }
            }

            override fun newArray(size: Int): Array<Callback?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        const val DEFAULT_SORT_INDEX: Int = 0
    }

    lateinit var callback: Callback

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picker = NumberPicker(activity)
        val args = arguments!!
        val values = args.getStringArray("array")
        picker.minValue = 0
        // The "array" argument must hold at least one label, because the picker values are its
        // indices 0 to size - 1.
        picker.maxValue = values.size - 1
        picker.displayedValues = values
        picker.value = args.getInt("position")
        // ViewGroup.FOCUS_BLOCK_DESCENDANTS: keeps the picker from opening the keyboard
        picker.descendantFocusability = 393216

        val builder = AlertDialog.Builder(activity)
        // The callback is taken from the arguments on every dialog creation, so it is set before
        // any button or dismissal can use it.
        callback = BundleArgs.getParcelable(args, "callback", Callback::class.java)!!
        // picker.value is an index into the "array" labels.
        builder.setPositiveButton(android.R.string.ok) { _, _ -> callback.onPositionSelected(picker.value) }
        builder.setNegativeButton(android.R.string.cancel) { _, _ -> dismiss() }
        builder.setView(picker)
        return builder.create()
    }

    /**
     * Runs on every dismissal, including after OK, so onDismissed follows onPositionSelected.
     * onDismissed is not reported when the dialog only goes away for a configuration change.
     * Once the state is saved (the activity stopping or going away) dismiss would commit a
     * transaction and throw, so only the dialog fragment's own dismissal runs then.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (activity?.isChangingConfigurations != true) {
            callback.onDismissed()
        }
        if (isStateSaved) super.onDismiss(dialog) else this.dismiss()
    }
}
