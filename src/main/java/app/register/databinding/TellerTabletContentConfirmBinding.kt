/*
 * Binds the teller tablet confirm screen's views to a fragment and a view model through Android
 * data binding. Setting the fragment or view model, or a change in one of five observed LiveData
 * fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose mask they hit. Three text views are two-way: their
 * watchers push edits back into view model fields. Click listeners forward to the fragment, and
 * the Next listener builds an authorization URL, stores account data through the repository and
 * opens that URL.
 */
package app.register.databinding

import adapters.BindingAdapters

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.bank.info.AccountInfoCache
import app.remit.model.YesNo as ConsentFlag2
import app.config.AppConfig
import app.dialog2.NavigationHelper
import app.text.format.AnalyticsEvent
import app.text.format.ApiEndpoint
import app.text.format.AppState
import handler.ViewHandlerHolder
import debounce.ClickDebouncer
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletContentConfirmFragment
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.TellerTabletContentConfirmViewModel

/**
 * The constructor picks the base class's views out of the mapBindings array by slot. Slots 0 and 1
 * are taken up in init, and slots 9 to 14 come from sViewsWithIds and are kept in no field.
 */
class TellerTabletContentConfirmBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : TellerTabletContentConfirmFragmentBinding(bindingComponent, root, bindings[8] as Button, bindings[2] as ImageView, bindings[7] as Button, bindings[4] as TextView, bindings[6] as TextView, bindings[5] as TextView, bindings[3] as TextView) {
    // The base class's variables under the names used here.
    private var mFragment: TellerTabletContentConfirmFragment?
        get() = fragment
        set(value) { fragment = value }
    private var mViewModel: TellerTabletContentConfirmViewModel?
        get() = viewModel
        set(value) { viewModel = value }
    // The base class's views under the names used here, in the order of its constructor.
    private val cancelButton: Button get() = backButton
    private val actionImage: ImageView get() = iconView
    private val accountIdText: TextView get() = titleText
    private val birthDayText: TextView get() = bodyText
    private val fullNameText: TextView get() = noticeText
    private val messageText: TextView get() = footerText


    /**
     * mapBindings collects 15 slots from the inflated root. The view tags set in the layout fill
     * slots 0 to 8, and sViewsWithIds fills slots 9 to 14.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds)
    )

    /**
     * These listeners are created once, on the first bind with a non-null fragment. Later binds
     * reuse them and only swap in the current fragment.
     */
    var mCancelClickListener: CancelClickListener? = null
    var mBackClickListener: BackClickListener? = null
    var mActionClickListener: ActionClickListener? = null
    var mNextClickListener: NextClickListener? = null

    // Two-way binding: writes the edited text back into the view model
    val bangouCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val bangouString: String? = BindingAdapters.getText(accountIdText)
            val viewModel: TellerTabletContentConfirmViewModel? = mViewModel
            if (viewModel != null) {
                val titleField: MutableLiveData<String>? = viewModel.titleField
                if (titleField != null) {
                    titleField.value = bangouString
                }
            }
        }
    }
    /**
     * When birthDayText changes, its text is written into errorField. This is the same field that
     * executeBindings reads to fill birthDayText, so the two stay in step.
     */
    val kigouCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val kigouString: String? = BindingAdapters.getText(birthDayText)
            val viewModel: TellerTabletContentConfirmViewModel? = mViewModel
            if (viewModel != null) {
                val errorField: MutableLiveData<String>? = viewModel.errorField
                if (errorField != null) {
                    errorField.value = kigouString
                }
            }
        }
    }
    /**
     * When fullNameText changes, its text is written into accountField, which also feeds
     * fullNameText on rebind.
     */
    val accountNameKanaCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val accountNameKanaString: String? = BindingAdapters.getText(fullNameText)
            val viewModel: TellerTabletContentConfirmViewModel? = mViewModel
            if (viewModel != null) {
                val accountField: MutableLiveData<String>? = viewModel.accountField
                if (accountField != null) {
                    accountField.value = accountNameKanaString
                }
            }
        }
    }

    /**
     * Bit map: 0x1 accountField, 0x2 purposeField, 0x4 errorField, 0x8 titleField, 0x10
     * isConfirmedState, 0x20 fragment, 0x40 view model, 0x80 full rebind. The starting value of -1
     * makes hasPendingBindings true before init runs invalidateAll.
     */
    var mDirtyFlags = -1L

    /**
     * This holds slot 1 of the bindings array and gets the back click listener; the base class's
     * backButton is used as cancelButton instead.
     */
    val mBackButton: ImageView

    /**
     * Clearing the tags removes the layout's binding markers from the views. The root is then
     * tagged with this binding, and invalidateAll queues the first full bind.
     */
    init {
        cancelButton.setTag(null)
        actionImage.setTag(null)
        nextButton.setTag(null)
        accountIdText.setTag(null)
        birthDayText.setTag(null)
        fullNameText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        mBackButton = bindings[1] as ImageView
        mBackButton.setTag(null)
        messageText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Marks bit 0x20 so that the next executeBindings points the four click listeners at this
     * fragment. A null fragment clears their click handlers on that pass.
     */
    override fun setFragment(variable: TellerTabletContentConfirmFragment?) {
        mFragment = variable
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
        notifyPropertyChanged(2)
        requestRebind()
    }

    /**
     * Marks bit 0x40, which is part of every field mask (0xc1 to 0xd0). The next bind therefore
     * re-registers all five LiveData fields against the new view model.
     */
    override fun setViewModel(variable: TellerTabletContentConfirmViewModel?) {
        mViewModel = variable
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * localFieldId matches the index passed to updateLiveDataRegistration in executeBindings: 0
     * accountField, 1 purposeField, 2 errorField, 3 titleField, 4 isConfirmedState. Any other
     * index is not handled and returns false.
     */
    public override fun onFieldChange(localFieldId: Int, field: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> { onChangeAccountField(field as MutableLiveData<String>, fieldId) }
            1 -> { onChangePurposeField(field as MutableLiveData<String>, fieldId) }
            2 -> { onChangeErrorField(field as MutableLiveData<String>, fieldId) }
            3 -> { onChangeTitleField(field as MutableLiveData<String>, fieldId) }
            4 -> { onChangeIsConfirmedState(field as MutableLiveData<Boolean>, fieldId) }
            else -> { false }
        }
    }

    /**
     * Only fieldId 0 marks the field dirty and returns true; any other fieldId is ignored. The
     * four methods that follow use the same rule, each with its own bit.
     */
    private fun onChangeAccountField(liveData: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }

    private fun onChangePurposeField(liveData: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
            return true
        }
        return false
    }

    private fun onChangeErrorField(liveData: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
            return true
        }
        return false
    }

    private fun onChangeTitleField(liveData: MutableLiveData<String>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
            return true
        }
        return false
    }

    private fun onChangeIsConfirmedState(liveData: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
            return true
        }
        return false
    }

    /**
     * Variable id 2 is the fragment and id 4 is the view model. Any other id is rejected with
     * false and nothing changes.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (2 == variableId) {
            setFragment(variable as TellerTabletContentConfirmFragment?)
        } else {
            if (4 != variableId) {
                return false
            }
            setViewModel(variable as TellerTabletContentConfirmViewModel?)
        }
        return true
    }

    override fun invalidateAll() {
        // The flags are replaced rather than ORed, because 0x80 lies in every mask and so covers
        // every other bit. It is also the only bit that installs the text watchers.
        synchronized(this) { mDirtyFlags = 0x80L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * The flags are copied and zeroed under the lock. A change that arrives while views are being
     * updated sets fresh bits and asks for another rebind instead of being lost.
     */
    public override fun executeBindings() {
        var currentMDirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val fragment = mFragment
        val fragmentViewModel = mViewModel
        var cancelClickListener: CancelClickListener? = null
        var backClickListener: BackClickListener? = null
        var actionClickListener: ActionClickListener? = null
        var nextClickListener: NextClickListener? = null
        // 0xa0 means the fragment changed or a full rebind is due. If the fragment is null, the
        // listeners stay null here, and the step further down then removes the click handlers.
        if (currentMDirtyFlags and 0xa0L != 0L && fragment != null) {
            cancelClickListener = mCancelClickListener
            if (cancelClickListener == null) {
                cancelClickListener = CancelClickListener()
                mCancelClickListener = cancelClickListener
            }
            cancelClickListener.value = fragment
            backClickListener = mBackClickListener
            if (backClickListener == null) {
                backClickListener = BackClickListener()
                mBackClickListener = backClickListener
            }
            backClickListener.value = fragment
            actionClickListener = mActionClickListener
            if (actionClickListener == null) {
                actionClickListener = ActionClickListener()
                mActionClickListener = actionClickListener
            }
            actionClickListener.value = fragment
            nextClickListener = mNextClickListener
            if (nextClickListener == null) {
                nextClickListener = NextClickListener()
                mNextClickListener = nextClickListener
            }
            nextClickListener.value = fragment
        }
        var titleVisible = View.VISIBLE
        var viewModelAccountFieldGet: String? = null
        var viewModelStatusMessageGet: String? = null
        var viewModelErrorFieldGet: String? = null
        var viewModelTitleFieldGet: String? = null
        // 0xdf covers every bit except the fragment bit 0x20, so a change to the fragment alone
        // skips the view model reads.
        if (currentMDirtyFlags and 0xdfL != 0L) {
            // Each mask is the field's own bit plus 0x40 and 0x80. For example, a titleField
            // change sets 0x8, and 0x8 & 0xc8 is non-zero, so only titleField is re-read. It stays
            // registered and accountIdText gets its new text, while 0x8 & 0xa0 is 0, so the
            // listeners are left alone.
            if (currentMDirtyFlags and 0xc1L != 0L) {
                val accountField: MutableLiveData<String>? = fragmentViewModel?.accountField
                updateLiveDataRegistration(0, accountField)
                viewModelAccountFieldGet = accountField?.value
            }
            if (currentMDirtyFlags and 0xc2L != 0L) {
                val purposeField: MutableLiveData<String>? = fragmentViewModel?.purposeField
                updateLiveDataRegistration(1, purposeField)
                viewModelStatusMessageGet = purposeField?.value
            }
            if (currentMDirtyFlags and 0xc4L != 0L) {
                val errorField: MutableLiveData<String>? = fragmentViewModel?.errorField
                updateLiveDataRegistration(2, errorField)
                viewModelErrorFieldGet = errorField?.value
            }
            if (currentMDirtyFlags and 0xc8L != 0L) {
                val titleField: MutableLiveData<String>? = fragmentViewModel?.titleField
                updateLiveDataRegistration(3, titleField)
                viewModelTitleFieldGet = titleField?.value
            }
            val confirmedStateFlags = currentMDirtyFlags and 0xd0L
            if (confirmedStateFlags != 0L) {
                val isConfirmedState: MutableLiveData<Boolean>? = fragmentViewModel?.isConfirmedState
                updateLiveDataRegistration(4, isConfirmedState)
                // safeUnbox turns a missing value or a null field into false. An unset
                // isConfirmedState therefore hides messageText.
                val isConfirmed = ViewDataBinding.safeUnbox(isConfirmedState?.value)
                if (confirmedStateFlags != 0L) {
                    currentMDirtyFlags = if (isConfirmed) {
                        currentMDirtyFlags or 0x200L
                    } else {
                        currentMDirtyFlags or 0x100L
                    }
                }
                // messageText is GONE unless isConfirmedState holds true.
                titleVisible = if (!isConfirmed) View.GONE else View.VISIBLE
            }
        }
        // This runs on the same 0xa0 condition as the listener setup above, so it either installs
        // the listeners built there or clears every handler when the fragment was null.
        if (currentMDirtyFlags and 0xa0L != 0L) {
            cancelButton.setOnClickListener(cancelClickListener)
            actionImage.setOnClickListener(actionClickListener)
            nextButton.setOnClickListener(nextClickListener)
            mBackButton.setOnClickListener(backClickListener)
        }
        if (currentMDirtyFlags and 0xc8L != 0L) {
            BindingAdapters.setText(accountIdText, viewModelTitleFieldGet)
        }
        // The watchers are installed only on a full rebind. Any other rebind keeps the ones
        // already attached.
        if (currentMDirtyFlags and 0x80L != 0L) {
            BindingAdapters.setTextWatcher(accountIdText, bangouCallback)
            BindingAdapters.setTextWatcher(birthDayText, kigouCallback)
            BindingAdapters.setTextWatcher(fullNameText, accountNameKanaCallback)
        }
        if (currentMDirtyFlags and 0xc4L != 0L) {
            BindingAdapters.setText(birthDayText, viewModelErrorFieldGet)
        }
        if (currentMDirtyFlags and 0xc1L != 0L) {
            BindingAdapters.setText(fullNameText, viewModelAccountFieldGet)
        }
        // messageText is one-way: it shows purposeField and has no watcher to write edits back.
        if (currentMDirtyFlags and 0xc2L != 0L) {
            BindingAdapters.setText(messageText, viewModelStatusMessageGet)
        }
        if (currentMDirtyFlags and 0xd0L != 0L) {
            messageText.setVisibility(titleVisible)
        }
    }

    /**
     * Cancel logs an analytics event, records CLEAR_REGISTER as the session's transition flag and
     * pops the back stack to registerFragment, leaving registerFragment itself on the stack.
     */
    class CancelClickListener : View.OnClickListener {
        var value: TellerTabletContentConfirmFragment? = null

        override fun onClick(view: View) {
            // value is set in executeBindings before the listener is attached. A click with no
            // fragment throws here.
            val fragment = value!!
            // Ignore clicks that follow the previous one within 500 ms
            val blocked: Boolean
            // ClickDebouncer.lastClickTime is shared with NextClickListener, so a Next click also
            // blocks Cancel. A blocked click does not move the timestamp. For example, after a
            // click at 1000 ms, a click at 1300 ms is ignored, while one at 1500 ms passes because
            // 500 >= 500.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                blocked = false
            } else {
                blocked = true
            }
            if (!blocked) {
                fragment.firebaseAnalyticsHelper.logEvent("TellerTabletContentConfirmFragment", "btn_cancel_click")
                val session = AccountInfoCache.instance.session
                val transitionName = AnalyticsEvent.CLEAR_REGISTER.value
                session.authTransitionOriginalFlag = transitionName
                NavigationHelper.forFragment(fragment).popBackStackTo(R.id.registerFragment, false)
            }
        }
    }

    /**
     * Back and the action image hand the click straight to the fragment, with no debounce of their
     * own here.
     */
    class BackClickListener : View.OnClickListener {
        var value: TellerTabletContentConfirmFragment? = null

        override fun onClick(view: View) {
            value!!.onClickBack(view)
        }
    }

    class ActionClickListener : View.OnClickListener {
        var value: TellerTabletContentConfirmFragment? = null

        override fun onClick(view: View) {
            value!!.onThrottledClick(view)
        }
    }

    /**
     * Next logs analytics, sends a tracking event and, only when the network is up, builds an
     * authorization URL. It then saves user and verifier data, sets the refresh state, opens the
     * URL and records QR_REGISTER. With no network, nothing runs after the tracking calls.
     */
    class NextClickListener : View.OnClickListener {
        var value: TellerTabletContentConfirmFragment? = null

        override fun onClick(view: View) {
            val fragment = value!!
            // Ignore clicks that follow the previous one within 500 ms
            val blocked: Boolean
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                blocked = false
            } else {
                blocked = true
            }
            if (!blocked) {
                fragment.firebaseAnalyticsHelper.logEvent("TellerTabletContentConfirmFragment", "btn_next_click")
                Popinfo.trackEvent(fragment.context, "readingInformationConfirm.next.click", null)
                if (fragment.checkNetworkConnected()) {
                    val viewModel = fragment.mViewModel
                    // The repository's query string is appended after the fixed path, so it has to
                    // return a String, or the cast below throws.
                    val urlBuilder = StringBuilder().append(AppConfig.authBaseUrl).append("oauth/auth/bankapp")
                    // Authorization request parameters for the QR code registration
                    val secRequestParams = mapOf(
                        "birth_date" to (viewModel.statusMessage.value ?: ""),
                        "account_name_kana" to (viewModel.accountField.value ?: ""),
                        "post_office_number" to (viewModel.dateField.value ?: ""),
                        "seq_number" to (viewModel.amountField.value ?: ""),
                        "kigou" to (viewModel.nameField.value ?: ""),
                        "bangou" to (viewModel.branchField.value ?: ""),
                        "response_type" to "code",
                        "client_id" to AppConfig.clientId,
                        "redirect_uri" to "bankapp://uri/gateway",
                        "state" to "utucugvxkydyserwqwdaerqqthfuoijkogfteyrjdhgkuyoojwaf",
                        "code_challenge" to viewModel.codeVerifier,
                        "code_challenge_method" to "S256",
                        "prior_rejection_flag" to ConsentFlag2.YES.value,
                        "api_hash" to AppConfig.apiHash
                    )
                    // The request map is turned into a query by the repository. Every null view
                    // model value was replaced with an empty string before this point.
                    val query = viewModel.repository.query(ApiEndpoint.AUTH_PARAM_QR_CODE, secRequestParams)
                    val loginAuthUrl: String = urlBuilder.append(query as String).toString()

                    // account_id is built by joining nameField and branchField, the same two
                    // values sent as kigou and bangou in the request.
                    val infoParams = mapOf(
                        "account_id" to "${viewModel.nameField.value}${viewModel.branchField.value}",
                        "birth_date" to "${viewModel.errorField.value}"
                    )
                    // Both saves run before the URL is opened, so the data is stored when the
                    // browser leaves the app.
                    viewModel.repository.save(ApiEndpoint.USER_DATA, infoParams)

                    val codeVerifierParams = mapOf(
                        "account_id" to "${viewModel.nameField.value}${viewModel.branchField.value}",
                        "code_verifier" to viewModel.codeVerifier
                    )
                    viewModel.repository.save(ApiEndpoint.AUTH_INFORMATION, codeVerifierParams)

                    // isRefreshing is set before openUrl, so it is already true by the time the
                    // app returns from the browser.
                    AppState.isRefreshing = true
                    ViewHandlerHolder.viewHandler.openUrl(loginAuthUrl)
                    val session = AccountInfoCache.instance.session
                    val transitionName = AnalyticsEvent.QR_REGISTER.value
                    session.authTransitionOriginalFlag = transitionName
                }
            }
        }
    }

    companion object {

        /**
         * This maps layout ids to binding slots 9 to 14 for mapBindings. Those views are found
         * during inflation, but no field here holds them.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.layout_title, 9)
            sViewsWithIds.put(R.id.lbl_confirm_tips_text, 10)
            sViewsWithIds.put(R.id.remit_preview, 11)
            sViewsWithIds.put(R.id.lbl_account_id_text, 12)
            sViewsWithIds.put(R.id.lbl_full_name_text, 13)
            sViewsWithIds.put(R.id.lbl_birth_day_text, 14)
        }
    }
}
