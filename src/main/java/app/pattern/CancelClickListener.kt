package app.pattern

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

/** The picker's cancel button: closes the dialog, whose dismissal tells its callback. */
class CancelClickListener(private val dialog: DialogFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
