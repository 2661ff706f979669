/*
 * Shows a dialog holding a NumberPicker built from fragment arguments: the strings in "array", the
 * start index in "position" and a Parcelable Callback in "callback". PickerDialogClickListener and
 * CancelClickListener handle the buttons. Dismissal reports to the callback unless the activity is
 * changing configuration.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.os.BundleCompat
import app.dialog2.BaseDialogFragment
import app.download.PickerDialogClickListener
import app.pattern.CancelClickListener

class ItemPickerDialog: BaseDialogFragment() {

    /**
     * Set in onCreateDialog; onDismiss depends on that having run.
     */
    lateinit var callback: Callback

    /**
     * Parcelable so it can travel inside the fragment arguments. writeToParcel writes nothing, so
     * no state survives the trip.
     */
    interface Callback: Parcelable {
        fun onDismissed()
        fun onPositionSelected(position: Int)

        companion object CREATOR : Parcelable.Creator<Callback> {
            // 復元時は処理を持たないコールバックを返す
            override fun createFromParcel(parcel: Parcel): Callback {
                return object : Callback {
                    override fun onDismissed() {}

                    override fun onPositionSelected(position: Int) {}

                    override fun describeContents(): Int = 0

                    override fun writeToParcel(parcel: Parcel, flags: Int) {}
                }
            }

            override fun newArray(size: Int): Array<Callback?> = arrayOfNulls(size)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picker = NumberPicker(activity)
        val array = arguments!!.getStringArray("array")!!
        picker.minValue = 0
        // Five strings give a picker range of 0 to 4.
        val size = array.size - 1
        picker.maxValue = size
        picker.displayedValues = array
        // The index must lie within that range.
        picker.value = arguments!!.getInt("position")
        picker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS // 選択表示されないように
        val builder = AlertDialog.Builder(activity)
        callback = BundleCompat.getParcelable(arguments!!, "callback", Callback::class.java)!!
        builder.setPositiveButton(android.R.string.ok, PickerDialogClickListener(this, picker))
        builder.setNegativeButton(android.R.string.cancel, CancelClickListener(this))
        builder.setView(picker)
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // During a configuration change the callback is not told about the dismissal.
        if (activity?.isChangingConfigurations != true) {
            callback.let { it.onDismissed(); }
        }
        // After the state is saved, dismiss() would commit a fragment transaction, and that commit
        // throws an IllegalStateException, so only the base handler runs.
        if (isStateSaved) super.onDismiss(dialog) else dismiss()
    }

    private companion object {

        /** デフォルト値  */
        private const val DEFAULT_VALUE = 0
    }
}
