/*
 * Binds the add-account layout to an AddAccountViewModel and an AddAccountFragment. The two
 * setters set bits in dirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits and refreshes only the views whose sources changed. Five LiveData fields are observed
 * through updateLiveDataRegistration, and their changes reach onFieldChange, which sets the
 * matching bit. Text typed into three edit fields flows back to the view model through the inverse
 * listeners. Four reusable click listeners forward taps to the fragment; the confirm listener
 * checks the stored accounts before it builds and opens an authorization URL.
 */
package app.databinding

import adapters.BindingAdapters

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.state2.LoginState
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remit.model.YesNo as FlagType
import app.config.AppConfig as ApiConfig
import app.ctr.setting.InputGuideDialogFragment
import app.dialog2.BaseDialogFragment
import handler.ViewHandlerHolder as ViewHandlers
import app.setting.callback.EmptyDialogListener2
import app.balance.DataRegistry as StoreLiveData
import app.text.format.AppState
import app.text.format.ApiEndpoint as DataKey
import app.text.format.FormatUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AddAccountFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AddAccountViewModel
import ui.UtilDialogFragment

/**
 * The private constructor receives the array filled by mapBindings. Slots 2 to 8 are passed to the
 * superclass, slots 0 and 1 are handled in init, and slots 9 to 18 come from viewIdMap.
 */
class AddAccountBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : AddAccountBinding(bindingComponent, root, bindings[6] as PopupEditText, bindings[2] as ImageView, bindings[8] as Button, bindings[4] as TextView, bindings[5] as LinearLayout, bindings[7] as PopupEditText, bindings[3] as EditText) {
    /**
     * mapBindings walks the view tree under root and fills a 19-slot array. 19 is the highest
     * viewIdMap index, 18, plus one.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap))

    /**
     * The four cached listener fields start null. executeBindings creates each one the first time
     * a fragment is bound and reuses it on later rebinds, changing only its fragment field.
     */
    var mFragmentBackClickItemView: BackClickListener? = null

    var mFragmentHelpItemView: HelpClickListener? = null

    var mFragmentConfirmItemViewAnd: ConfirmClickListener? = null

    var mFragmentInstructionItemViewAnd: InstructionClickListener? = null

    /**
     * Inverse binding for nameEdit. When its text changes, the text is written into
     * viewModel.branch, the same LiveData that executeBindings reads to fill nameEdit. Nothing is
     * written while the view model or the LiveData is null.
     */
    val mkanaListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val oString: String? = BindingAdapters.getTextString(nameEdit)
            val viewModel = mViewModel
            if (viewModel != null) {
                val branch = viewModel.branch
                if (branch != null) {
                    branch.setValue(oString)
                }
            }
        }
    }
    /**
     * Writes the text of numberEdit into viewModel.name, which executeBindings uses to fill
     * numberEdit. A null view model or LiveData drops the edit.
     */
    val mkigouListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val oString: String? = BindingAdapters.getTextString(numberEdit)
            val viewModel = mViewModel
            if (viewModel != null) {
                val name = viewModel.name
                if (name != null) {
                    name.setValue(oString)
                }
            }
        }
    }
    /**
     * Writes the text of memoEdit into viewModel.number, which executeBindings uses to fill
     * memoEdit. A null view model or LiveData drops the edit.
     */
    val mbangouListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val oString: String? = BindingAdapters.getTextString(memoEdit)
            val viewModel = mViewModel
            if (viewModel != null) {
                val number = viewModel.number
                if (number != null) {
                    number.setValue(oString)
                }
            }
        }
    }

    // Bits 0x01-0x10: view model live data, 0x20: fragment, 0x40: view model, 0x80: full rebind
    var dirtyFlags: Long = -1L

    /**
     * Slot 1 is not passed to the superclass, so it is kept here and assigned in init.
     */
    val backIcon: ImageView

    /**
     * Clearing the tags here leaves the mapped views untagged once mapBindings has located them.
     */
    init {
        nameEdit.setTag(null)
        icon.setTag(null)
        submitButton.setTag(null)
        label.setTag(null)
        container.setTag(null)
        numberEdit.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        backIcon = bindings[1] as ImageView
        backIcon.setTag(null)
        memoEdit.setTag(null)
        // Tagging the root with this binding lets the data binding library return this instance
        // for the root view.
        root.setTag(R.id.dataBinding, this)
        // The first pass starts from the full-rebind bit. As a result, the first executeBindings
        // sets every view and attaches the text watchers.
        invalidateAll()
    }

    /**
     * Sets bit 0x20 and notifies id 2, the id that setVariable maps to the fragment. The lock
     * stops this OR from racing with executeBindings, which reads and clears the flags.
     */
    override fun setFragment(fragment: AddAccountFragment?) {
        this.mFragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    /**
     * Bit 0x40 is included in every view-model mask in executeBindings. So a new view model
     * re-reads and re-registers all five LiveData values.
     */
    override fun setViewModel(viewModel: AddAccountViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * The flags are copied and zeroed under the lock. Changes that arrive while views are being
     * updated then set fresh bits for the next pass.
     */
    public override fun executeBindings() {
        val flags: Long = synchronized(this) {
            val current = dirtyFlags
            dirtyFlags = 0L
            current
        }
        val fragment = mFragment
        val viewModel = mViewModel
        // 0xa0 combines the fragment bit and the full-rebind bit. For example, after setFragment
        // alone the flags are 0x20: the listeners are refreshed, but no LiveData branch runs,
        // because 0x20 is excluded from 0xdf.
        val fragmentFlags = flags and 0xa0L
        var backClickListener: BackClickListener? = null
        var helpClickListener: HelpClickListener? = null
        var confirmClickListener: ConfirmClickListener? = null
        var instructionClickListener: InstructionClickListener? = null
        // If the fragment is null, the four locals stay null and the click listeners set below are
        // null.
        if (fragmentFlags != 0L && fragment != null) {
            backClickListener = mFragmentBackClickItemView
            if (backClickListener == null) {
                backClickListener = BackClickListener()
                mFragmentBackClickItemView = backClickListener
            }
            backClickListener.fragment = fragment
            helpClickListener = mFragmentHelpItemView
            if (helpClickListener == null) {
                helpClickListener = HelpClickListener()
                mFragmentHelpItemView = helpClickListener
            }
            helpClickListener.fragment = fragment
            confirmClickListener = mFragmentConfirmItemViewAnd
            if (confirmClickListener == null) {
                confirmClickListener = ConfirmClickListener()
                mFragmentConfirmItemViewAnd = confirmClickListener
            }
            confirmClickListener.fragment = fragment
            instructionClickListener = mFragmentInstructionItemViewAnd
            if (instructionClickListener == null) {
                instructionClickListener = InstructionClickListener()
                mFragmentInstructionItemViewAnd = instructionClickListener
            }
            instructionClickListener.fragment = fragment
        }
        var isEnabled = false
        var nameText: String? = null
        var numberText: String? = null
        var branchText: String? = null
        var pinText: String? = null
        // Each inner mask is one LiveData bit plus 0x40 and 0x80. Example: a change in name gives
        // flags 0x02. Only 0x02 AND 0xc2 is nonzero, so only name is re-read and only numberEdit
        // is updated.
        if ((flags and 0xdfL) != 0L) {
            if ((flags and 0xc1L) != 0L) {
                val submitEnabled: MutableLiveData<Boolean>? = viewModel?.submitEnabled
                // Registration index 0 ties submitEnabled to case 0 in onFieldChange.
                // Re-registering with a different or null LiveData replaces the earlier
                // observation for that index.
                updateLiveDataRegistration(0, submitEnabled)
                // safeUnbox turns a null value into false, so a missing view model or value leaves
                // the submit button disabled.
                isEnabled = ViewDataBinding.safeUnbox(submitEnabled?.value)
            }
            if ((flags and 0xc2L) != 0L) {
                val name: MutableLiveData<String>? = viewModel?.name
                updateLiveDataRegistration(1, name)
                nameText = name?.value
            }
            if ((flags and 0xc4L) != 0L) {
                val number: MutableLiveData<String>? = viewModel?.number
                updateLiveDataRegistration(2, number)
                numberText = number?.value
            }
            if ((flags and 0xc8L) != 0L) {
                val branch: MutableLiveData<String>? = viewModel?.branch
                updateLiveDataRegistration(3, branch)
                branchText = branch?.value
            }
            if ((flags and 0xd0L) != 0L) {
                val pin: MutableLiveData<String>? = viewModel?.pin
                updateLiveDataRegistration(4, pin)
                pinText = pin?.value
            }
        }
        // nameEdit shows branch, which matches mkanaListener writing nameEdit's text back into
        // branch.
        if ((flags and 0xc8L) != 0L) {
            BindingAdapters.setText(nameEdit, branchText)
        }
        // Text watchers are attached only on a full rebind, not on every LiveData change.
        if ((flags and 0x80L) != 0L) {
            BindingAdapters.setTextWatcher(nameEdit, mkanaListener)
            BindingAdapters.setTextWatcher(numberEdit, mkigouListener)
            BindingAdapters.setTextWatcher(memoEdit, mbangouListener)
        }
        // The four click listeners are set only when the fragment bit or the full-rebind bit is
        // present.
        if (fragmentFlags != 0L) {
            icon.setOnClickListener(helpClickListener)
            submitButton.setOnClickListener(confirmClickListener)
            container.setOnClickListener(instructionClickListener)
            backIcon.setOnClickListener(backClickListener)
        }
        if ((flags and 0xc1L) != 0L) {
            submitButton.isEnabled = isEnabled
        }
        // label shows pin one way only, because no inverse listener is attached to label.
        if ((flags and 0xd0L) != 0L) {
            BindingAdapters.setText(label, pinText)
        }
        // numberEdit shows name and memoEdit shows number. These mirror the targets of
        // mkigouListener and mbangouListener.
        if ((flags and 0xc2L) != 0L) {
            BindingAdapters.setText(numberEdit, nameText)
        }
        if ((flags and 0xc4L) != 0L) {
            BindingAdapters.setText(memoEdit, numberText)
        }
    }

    /**
     * Returns true while any bit is set, including the initial 0x80 before the first
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Assigns 0x80 rather than ORing it in. Every mask in executeBindings includes 0x80, so other
     * bits would add nothing.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 128L
        }
        requestRebind()
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration, so 0 to 4 mean submitEnabled,
     * name, number, branch and pin, and map to bits 0x01 to 0x10. Only fieldId 0 counts as a
     * change. Returning true asks for a rebind, and false ignores the event.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 8L
                    }
                    return true
                }
                return false
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Variable ids 2 and 4 match the ids passed to notifyPropertyChanged. Any other id returns
     * false so the caller knows it was not handled, and a value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            2 -> {
                setFragment(variable as AddAccountFragment?)
            }
            4 -> {
                setViewModel(variable as AddAccountViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    class BackClickListener : View.OnClickListener {
        /**
         * Assigned in executeBindings before the listener is attached to any view, so onClick only
         * runs with it set.
         */
        lateinit var fragment: AddAccountFragment

        public override fun onClick(view: View) {
            fragment.onClickBack(view)
        }
    }

    class HelpClickListener : View.OnClickListener {
        lateinit var fragment: AddAccountFragment

        public override fun onClick(view: View) {
            // Forwards the help icon tap to the fragment's onDebouncedClick.
            fragment.onDebouncedClick(view)
        }
    }

    class ConfirmClickListener : View.OnClickListener {
        lateinit var fragment: AddAccountFragment

        public override fun onClick(view: View) {
            // The event is logged before validation, so it is recorded even when isInputValid
            // rejects the input.
            fragment.firebaseAnalyticsHelper.logEvent("AddAccountFragment", "btn_confirm")
            if (fragment.isInputValid()) {
                val viewModel = fragment.viewModel
                // Reads the stored account list from the data store registry, cast to a
                // MutableLiveData. A null list leaves isRegistered false.
                @Suppress("UNCHECKED_CAST")
                val accountData: LiveData<List<Balance>> =
                    StoreLiveData.get(viewModel.dataStore, DataKey.ALL_ACCOUNT_DATA) as MutableLiveData<List<Balance>>
                var isRegistered = false
                val accounts = accountData.value
                if (accounts != null) {
                    for (balance in accounts) {
                        // The candidate id is name followed by branch, the same concatenation
                        // saved later as the pending id and the account id.
                        var accountId = viewModel.name.value + viewModel.branch.value
                        // Account numbers of 7 to 12 digits are zero-padded to 13 digits after the fifth digit
                        if (accountId.length < 13 && accountId.length >= 7) {
                            val builder = StringBuilder()
                            for ((index, char) in accountId.withIndex()) {
                                if (index == 5) {
                                    // Example: name 12345 and branch 67890 give 10 characters, so
                                    // padding is 3 and the id becomes 1234500067890. Ids shorter
                                    // than 7 or of 13 or more characters are compared unchanged.
                                    val padding = 13 - accountId.length
                                    for (i in 0 until padding) {
                                        builder.append('0')
                                    }
                                }
                                builder.append(char)
                            }
                            accountId = builder.toString()
                        }
                        // The first matching stored account ends the loop.
                        if (accountId == balance.accountNumber) {
                            isRegistered = true
                            break
                        }
                    }
                }
                // A match stops the flow with an error dialog whose listener is an
                // EmptyDialogListener2, so no authorization is started.
                if (isRegistered) {
                    val message = fragment.getString(R.string.add_account_error)
                    val title = fragment.getString(R.string.error_title)
                    val positiveText = fragment.getString(R.string.ok)
                    val dialog = UtilDialogFragment(title, message, positiveText, listener = EmptyDialogListener2())
                    val parentFragmentManager = fragment.parentFragmentManager
                    dialog.show(parentFragmentManager, BaseDialogFragment::class.java.simpleName)
                } else {
                    // Runs before the pending id is saved and before codeVerifier is read into the
                    // request.
                    viewModel.prepareAuthorization()
                    // The !! operators throw if name or branch holds null.
                    val pendingAccountId = viewModel.name.value!! + viewModel.branch.value!!
                    viewModel.dataStore.save(DataKey.PENDING_ACCOUNT_ID, pendingAccountId)
                    // The kana name has to be present at this point
                    viewModel.number.value!!
                    // The URL is the configured base URL plus this path, followed by the query
                    // string that dataStore.query builds from authParams.
                    val builder = StringBuilder().append(ApiConfig.baseUrl).append("oauth/auth/bankapp")
                    val birthDate = viewModel.pin.value
                    // A null birth date is sent as an empty string and is not passed to toApiDate.
                    val formattedBirthDate = birthDate?.let { FormatUtils.toApiDate(it) } ?: ""
                    // kigou and bangou carry name and branch, and account_name_kana carries
                    // number, defaulting to empty. code_challenge takes codeVerifier with method
                    // S256.
                    val authParams = mapOf(
                        "birth_date" to formattedBirthDate,
                        "account_name_kana" to (viewModel.number.value ?: ""),
                        "kigou" to viewModel.name.value!!,
                        "bangou" to viewModel.branch.value!!,
                        "response_type" to "code",
                        "client_id" to ApiConfig.clientId,
                        "redirect_uri" to "bankapp://uri/gateway",
                        "state" to "aepjaggaoisehluluheteateasukegaowiqqrgfagjharetaitkr",
                        "code_challenge" to viewModel.codeVerifier,
                        "code_challenge_method" to "S256",
                        "prior_rejection_flag" to FlagType.NO.value,
                        "api_hash" to ApiConfig.apiHash,
                    )
                    val authUrl = builder.append(viewModel.dataStore.query(DataKey.AUTH_PARAM, authParams) as String).toString()
                    val authInformation = mapOf(
                        "account_id" to viewModel.name.value + viewModel.branch.value,
                        "code_verifier" to viewModel.codeVerifier,
                    )
                    // The account id and code verifier are stored under AUTH_INFORMATION before
                    // the URL is opened.
                    viewModel.dataStore.save(DataKey.AUTH_INFORMATION, authInformation)
                    // The global state is set before openUrl hands the URL to the view handler.
                    LoginState.registeredAccountCount = 2
                    AppState.isRefreshing = true
                    ViewHandlers.viewHandler.openUrl(authUrl)
                }
            }
        }
    }

    class InstructionClickListener : View.OnClickListener {
        lateinit var fragment: AddAccountFragment

        public override fun onClick(view: View) {
            // Logs the tap, then shows the input guide dialog on the parent fragment manager,
            // tagged with its class name.
            fragment.firebaseAnalyticsHelper.logEvent("AddAccountFragment", "instruction_view")
            val dialog = InputGuideDialogFragment()
            val parentFragmentManager = fragment.parentFragmentManager
            dialog.show(parentFragmentManager, InputGuideDialogFragment::class.java.simpleName)
        }
    }

    companion object {
        // Views without binding expressions, mapped to their index in the bindings array
        @JvmField
        val viewIdMap: SparseIntArray = SparseIntArray()

        /**
         * The indexes run from 9 to 18, after the nine bound views at 0 to 8. mapBindings stores
         * these views in the array, but this binding never reads them back.
         */
        init {
            viewIdMap.put(R.id.layout_title, 9)
            viewIdMap.put(R.id.scroll_view, 10)
            viewIdMap.put(R.id.divide_view, 11)
            viewIdMap.put(R.id.name_layout, 12)
            viewIdMap.put(R.id.lbl_full_name_text, 13)
            viewIdMap.put(R.id.birth_day_layout, 14)
            viewIdMap.put(R.id.guide_tv, 15)
            viewIdMap.put(R.id.divide_bottom, 16)
            viewIdMap.put(R.id.number_layout, 17)
            viewIdMap.put(R.id.horizontal_bar, 18)
        }
    }
}
