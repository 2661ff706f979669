/*
 * Passes the NumberPicker's current value to the ItemPickerDialog's callback when the dialog
 * button this listener is attached to is clicked; the which argument is ignored.
 */
package app.download;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom.ItemPickerDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PickerDialogClickListener implements DialogInterface.OnClickListener {
    public final ItemPickerDialog dialog;
    public final NumberPicker numberPicker;

    public PickerDialogClickListener(ItemPickerDialog itemPickerDialog, NumberPicker numberPicker) {
        this.dialog = itemPickerDialog;
        this.numberPicker = numberPicker;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(this.dialog, "this$0");
        Intrinsics.checkNotNullParameter(this.numberPicker, "$numberPicker");
        Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
        ItemPickerDialog.Callback callback = this.dialog.callback;
        // callback is a late-initialised field; if it was never set, the Kotlin runtime helper
        // throws, and the throw null after it is never reached.
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
        // getValue returns the value now shown, which lies within the picker's minimum and
        // maximum.
        callback.onPositionSelected(this.numberPicker.getValue());
    }
}
