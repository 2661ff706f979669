/*
 * Runs an add-account form whose three text fields (number, name and branch) live in a
 * fragment-scoped AddAccountViewModel. onCreateView replaces the ViewModel's selectedAccount with
 * the repository's user LiveData, seeds number from a query keyed by the cached account id, then
 * attaches one observer to each LiveData. validateInput sets submitEnabled from the three fields,
 * and isInputValid reads that flag back. Back presses, from the button or the system, run
 * onClickBack, which settles ViewModel and app state before navigating up. Going offline shows an
 * error dialog.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui



import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import dagger.android.support.AndroidSupportInjection
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.analytics.AnalyticsTracker
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.dialog2.BaseFragment2
import app.bank.info.AccountInfoCache
import app.setting.callback.AddAccountNameCallback
import app.setting.callback.AddAccountRefreshCallback
import app.setting.callback.AddAccountResultObserver
import app.setting.callback.BangouInputWatcher
import app.databinding.AddAccountBinding as FragmentAddAccountBinding
import ui.UtilDialogFragment
import coroutine.continuation.ViewModelFactory as PresenterFactory
import javax.inject.Inject
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AddAccountViewModel
import address.auth.ui.FragmentImeDoneListener
import model.UserRecord as User
import app.text.format.ApiEndpoint
import app.text.format.AppState
import androidx.navigation.fragment.NavHostFragment

class AddAccountFragment : BaseFragment2() {
    lateinit var viewModel: AddAccountViewModel
    lateinit var binding: FragmentAddAccountBinding
    lateinit var bangouEditText: EditText

    /**
     * Injected in onAttach and used to create the ViewModel in onCreateView, so onAttach must run
     * first.
     */
    @Inject lateinit var viewModelFactory: PresenterFactory

    @Inject lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    override val timeout: Long get() {
        return 20L
    }

    /**
     * Builds an error dialog from string resources and passes it, along with the parent fragment
     * manager, for display.
     */
    override fun onOffline() {
        val title = getString(R.string.error_title)
        val message = getString(R.string.error_no_internet)
        val next = getString(R.string.ok)
        val dialog = UtilDialogFragment(title, message, next, listener = DialogActionListener())

        androidx.activity.b_2.e(
            parentFragmentManager,
            "getParentFragmentManager(...)",
            UtilDialogFragment::class.java,
            dialog,
            parentFragmentManager
        )
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Pending account data is handled and the shared refresh flag is cleared before navigating up,
     * so both happen while this screen is still current.
     */
    fun onClickBack(view: View) {
        firebaseAnalyticsHelper.logItemSelection("AddAccountFragment", "btn_back")

        viewModel.moveAccountDataIfPending()
        AppState.isRefreshing = false
        NavHostFragment.findNavController(this).navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentAddAccountBinding>(
            inflater,
            R.layout.fragment_add_account,
            parent,
            false,
            null
        )
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(AddAccountViewModel::class.java)

        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        binding.setFragment(this)

        val kigouEditText = binding.root.findViewById<View>(R.id.kigou_edt) as EditText
        bangouEditText = binding.root.findViewById<View>(R.id.bangou_edt) as EditText

        // selectedAccount is replaced here, before its observer is attached below. Observing first
        // would watch the old LiveData.
        viewModel.selectedAccount =
            viewModel.repository.fetchDefault(ApiEndpoint.USER_DATA) as MutableLiveData<User>
        val accountId = AccountInfoCache.instance.account.accountId
        // The query result is cast to String, so any other result type throws ClassCastException
        // here.
        viewModel.number.value =
            viewModel.repository.query(
                ApiEndpoint.GET_ACCOUNT_NAME_CANAT,
                mapOf(
                    "account_id" to
                    accountId
                )
            ) as String
        // LiveData delivers its current value to an observer once the owner is started, so these
        // callbacks also run for the values set above, not only for later edits.
        viewModel.selectedAccount.observe(
            viewLifecycleOwner, Observer(AddAccountResultObserver(this))
        )

        viewModel.number.observe(
            viewLifecycleOwner, Observer(AddAccountRefreshCallback(this))
        )

        viewModel.name.observe(
            viewLifecycleOwner, Observer(BangouInputWatcher(this))
        )

        viewModel.branch.observe(
            viewLifecycleOwner, Observer(AddAccountNameCallback(this))
        )

        bangouEditText.setOnEditorActionListener(FragmentImeDoneListener(this, 9))

        return binding.root
    }

    /**
     * Hides the keyboard for whichever view holds focus in the activity. With no focused view,
     * nothing is done.
     */
    override fun onDetach() {
        super.onDetach()

        val activity = this.activity!!
        val view = activity.currentFocus
        if (view != null) {
            val imm = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager

            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "AddAccountFragment")

        // System back runs the same path as the on-screen back button, including the ViewModel
        // step and navigation.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                onClickBack(binding.getRoot())
            }
        }
    }

    /**
     * Both callbacks are empty, so the offline dialog's buttons start no further action from this
     * screen.
     */
    class DialogActionListener : UtilDialogFragment.DialogListener {
        override fun onConfirm() { }
        override fun onCancel() { }
    }

    /** The form that the input listeners call. */
    fun validateInput() = validateInput(this)
    /** Whether the inputs pass validateInput (the confirm button's state). */
    fun isInputValid(): Boolean = viewModel.submitEnabled.value == true

    companion object {
        @JvmStatic
        fun validateInput(fragment: AddAccountFragment) {
            // All three values must be non-null, or the !! throws NullPointerException. Emptiness
            // is checked on trimmed text, so a field of only spaces disables submit.
            if (fragment.viewModel.number.value!!.trim().isEmpty() ||
                fragment.viewModel.name.value!!.trim().isEmpty() ||
                fragment.viewModel.branch.value!!.trim().isEmpty()) {
                fragment.viewModel.submitEnabled.value = false
            }
            else {
                // Example: name "12345" with branch "12" enables submit, while name "1234" or
                // branch "1" disables it. The lengths use untrimmed text, so "1234 " counts as
                // five characters.
                fragment.viewModel.submitEnabled.value =
                    fragment.viewModel.name.value!!.length == 5 &&
                            fragment.viewModel.branch.value!!.length >= 2
            }
            return
        }

        const val DEFAULT_VALUE = 0
    }
}
