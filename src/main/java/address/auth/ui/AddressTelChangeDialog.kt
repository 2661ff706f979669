/*
 * Builds a full-screen, untitled dialog that lists address entries and shows three prefilled
 * values through a view model bound to its layout. onCreateDialog inflates the binding, gets the
 * AddressTelChange view model, styles and sizes the window, attaches the list adapter, fills the
 * view model and registers the back key, in that order. Row taps travel from AddressChangeAdapter
 * through DialogSelectionBridge into selectedIndex. The back key is routed to
 * selectionListener.onClose.
 */
package address.auth.ui


import address.list.AddressChangeAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.zaltevex.binding.AddressTelChangeBinding
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AddressTelChange
import app.model.ListItem
import app.realm.model.AdapterStrings

/**
 * When the dialog is created, inputValueOne, inputValueTwo and inputValueThree are copied into the
 * view model's postCode, address and telNumber, in that order, and addressList is handed to the
 * adapter as is.
 */
class AddressTelChangeDialog(
    private val inputValueOne: String,
    private val addressList: ArrayList<ListItem>,
    @JvmField val selectionListener: SelectionListener,
    private val inputValueTwo: String,
    private val inputValueThree: String
) : BaseDialogFragment() {

    private lateinit var mViewModel: AddressTelChange
    private lateinit var mBinding: AddressTelChangeBinding
    /**
     * Stays at -1 until a row is tapped; DialogSelectionBridge writes the tapped position here,
     * and nothing in this class reads it.
     */
    var selectedIndex = -1

    override fun getDelayMillis(): Long = delayMillisValue
    private val delayMillisValue: Long
        get() = 10L

    interface SelectionListener {
        fun onItemSelected(position: Int)
        fun onClose()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached to an activity when the dialog is
        // built.
        val dialog = Dialog(activity!!, R.style.DialogFullScreen)
        mBinding = DataBindingUtil
            .inflate<AddressTelChangeBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_address_tel_change,
                null,
                false
                    ,
                null
            )
            .apply { setViewModel(this@AddressTelChangeDialog) }

        mViewModel = ViewModelProviders.of(this, null)
            .get(AddressTelChange::class.java)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(mBinding.root)

        dialog.window?.let { window ->
            AdapterStrings.applyWindowStyle(0, window)
        }
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val listener = DialogSelectionBridge(this)
        val addressAdapter = AddressChangeAdapter(addressList, listener)

        (mBinding.root.findViewById<View>(R.id.address_tel_change_recycle_view) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(this@AddressTelChangeDialog.context)
            adapter = addressAdapter
            addressAdapter.notifyDataSetChanged()
        }

        mViewModel.postCode.value = inputValueOne
        mViewModel.address.value = inputValueTwo
        mViewModel.telNumber.value = inputValueThree
        mBinding.setAddressTelChange(mViewModel)

        // A back key press reaches selectionListener only as onClose; no position is reported on
        // this path.
        DialogBackKeyHelper.register(this, object : Callback {
            override fun onComplete() {
                selectionListener.onClose()
            }
        }, dialog)

        return dialog
    }
}
