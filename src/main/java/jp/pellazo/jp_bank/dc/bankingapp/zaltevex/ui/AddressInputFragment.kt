/*
 * Hosts an address entry form whose state lives in an AddressInputViewModel shared across the
 * activity. onBindViews must run first, because onEnter, onRefresh and the callbacks read the
 * lateinit viewModel and binding; it also wires the postal code field to text, focus and IME-done
 * listeners. onEnter clears the form and seeds kana from the parent's NaviParameter argument.
 * onRefresh attaches LiveData observers and publishes an AddressCallback through
 * ViewHandlerHolder. An address delivered through that callback is kept in backResult and copied
 * into the form, and buildResultBundle later merges it with the form values into an
 * AddressConfirmParameter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import dagger.android.support.AndroidSupportInjection
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.dialog2.BaseFragment
import app.zaltevex.binding.AddressInputBinding
import app.text.format.AddressCallback
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AddressConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AddressInputParameter
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressInputViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import address.auth.ui.FocusDispatchListener
import listener.FragmentFlagObserver
import address.auth.ui.FragmentImeDoneListener
import listener.FragmentValueObserver
import address.auth.ui.ImeDoneDispatchListener
import address.auth.ui.ZipCodeTextWatcher
import app.banking.main.FragmentObserver
import handler.ViewHandlerHolder

class AddressInputFragment : BaseFragment() {

    lateinit var viewModel: AddressInputViewModel
    lateinit var binding: AddressInputBinding
    lateinit var zipCodeEdit: EditText
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    /**
     * Assigned only in onAddressSelected; buildResultBundle reads it, so building a result before
     * any address has been selected throws UninitializedPropertyAccessException.
     */
    lateinit var backResult: AddressInputParameter
    var lastInput = ""
    val viewHandler = ViewHandlerHolder.viewHandler

    companion object {
        /** Read by the focus listener; takes no part in the input. */
        const val DEFAULT_VALUE = 0
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, the order dagger.android expects for support
        // fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getDelayMillis(): Long {
        return 10L
    }

    override fun onEnter() {
        // Resets the shared view model on each entry, because the activity-scoped instance keeps
        // the values from any earlier visit; setting telNumValid to false also lets
        // onAddressSelected enable the extra inputs again.
        viewModel.postalCode.value = ""
        viewModel.telNum.value = ""
        viewModel.telNumValid.set(false)
        viewModel.submitEnabled.value = false
        viewModel.address1.value = ""
        viewModel.address2.value = ""
        viewModel.name.value = ""
        viewModel.kana.value = ""
        viewModel.checkEnabled.set(false)

        // The parameter is read from the parent fragment's arguments, not from this fragment's; a
        // missing NaviParameter makes the !! throw NullPointerException.
        var bundle = parentFragment!!.requireArguments()
        val pram = BundleCompat.getParcelable(bundle, "NaviParameter", AddressInputParameter::class.java)!!

        viewModel.kana.value = pram.postCode

        viewModel.isLoading = true
    }

    override fun onBindViews() {
        binding.setFragment(this)
        // Scoped to the activity, so every fragment of this activity that asks for
        // AddressInputViewModel gets this same instance.
        viewModel = ViewModelProviders.of(activity!!).get(AddressInputViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        zipCodeEdit = binding.root.findViewById(R.id.txt_edit_postal_code)
        zipCodeEdit.addTextChangedListener(ZipCodeTextWatcher(this))
        zipCodeEdit.onFocusChangeListener = FocusDispatchListener(this, 0)
        zipCodeEdit.setOnEditorActionListener(FragmentImeDoneListener(this, 0))

        binding.addressInput.setOnEditorActionListener(
            ImeDoneDispatchListener(
                this, 0
            )
        )
    }

    override fun onRefresh() {

        // These observers are bound to viewLifecycleOwner, so they stop when this fragment's view
        // is destroyed.
        binding.viewModel!!.postalCode.observe(viewLifecycleOwner, FragmentValueObserver(this, 0))
        binding.viewModel!!.eventFlag.observe(viewLifecycleOwner, FragmentFlagObserver(this, 0))
        binding.viewModel!!.telNum.observe(viewLifecycleOwner, FragmentObserver(this, 1))
        binding.viewModel!!.address1.observe(viewLifecycleOwner, FragmentValueObserver(this, 1))
        binding.viewModel!!.submitEnabled.observe(viewLifecycleOwner, FragmentFlagObserver(this, 1))

        // Published as a global through ViewHandlerHolder; AddressSearchFragment.navigateBack
        // calls its onLoading, and that call fails with NullPointerException if this assignment
        // has not run yet.
        ViewHandlerHolder.initBackKeyHandler = object : AddressCallback {
            // Assumes this fragment sits in a NavHostFragment whose parent is an
            // AddressTelParentFragment; any other nesting throws ClassCastException or
            // NullPointerException.
            override fun onLoading() {
                ((parentFragment as NavHostFragment).parentFragment!! as AddressTelParentFragment)
                    .registerBackHandler()
            }

            override fun onAddressSelected(address: AddressInputParameter) {
                backResult = address
                viewModel.telNum.value = address.city
                viewModel.memo.value = address.prefecture
                // The three inputs are enabled, and telNumValid is set, only the first time since
                // onEnter that both city and prefecture are non-blank. For example, city "A" with
                // a blank prefecture still fills telNum and memo but leaves the inputs as they
                // were.
                if (!viewModel.telNumValid.get()!! && !address.city.isBlank() && !address.prefecture.isBlank()) {
                    binding.memoInput.setEnabled(true)
                    binding.postCodeInput.setEnabled(true)
                    binding.addressInput.setEnabled(true)
                    viewModel.telNumValid.set(true)
                }
                // Runs on every selection, blank or not, so the submit state follows the values
                // just written.
                viewModel.updateSubmitEnabled()
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        firebaseAnalyticsHelper.logItemSelection("AddressInputFragment", "self_init")
        // The binding is inflated before super.onCreateView, and the method returns the binding's
        // root rather than the view the base call builds.
        this.binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_address_input,
            container,
            false,
            null
        )
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Each resume logs a screen view and asks the shared view handler to refresh.
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "AddressInputFragment")
        viewHandler.onRefresh()
    }

    fun buildResultBundle(): Bundle {
        // Copies the picked address and the form into an AddressConfirmParameter and stores it
        // under the same NaviParameter key that onEnter reads, so the next screen can read it the
        // same way.
        var returnResult = AddressConfirmParameter()
        with(returnResult) {
            prefecture = backResult.prefecture
            // These non-null assertions rely on onEnter having set every field to at least an
            // empty string. Filled under the names the confirm screens read them by: the account
            // (kana here), the address code of the picked town, the postal code, the town's
            // address, the house number (address1 here) and the two address lines.
            postCode = viewModel.kana.value!!
            address1 = backResult.postCode
            memo = backResult.postCode
            address2 = viewModel.postalCode.value!!
            name = viewModel.telNum.value!!
            kana = viewModel.address1.value!!
            telNum = viewModel.address2.value!!
            birthDate = viewModel.name.value!!
        }
        var bundle = Bundle()
        bundle.putParcelable("NaviParameter", returnResult)
        return bundle
    }
}
