/*
 * Binds a registration screen's layout to a RegisterFragment and a RegisterViewModel through a bit
 * mask of pending changes. Setters, LiveData observers and invalidateAll set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears the mask, re-reads only the LiveData
 * whose bits are set, and pushes those values into the views. Four inverse listeners carry text
 * the user types back into the view model's LiveData. Nested click listeners hold the fragment and
 * run its actions: clearing input before the QR screen, leaving the screen, back, the date picker,
 * a help page, and building the authorization URL on OK.
 */
package app.register.databinding

import androidx.databinding.ViewDataBinding

import adapters.BindingAdapters

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import birthdaypicker.BirthDayPickerDialog
import app.home.callbacks.DatePickerDateSetListener
import debounce.ClickDebouncer as ClickGuard
import config.AppConfig
import app.remit.model.YesNo as ConsentFlag2
import app.text.format.AppState as AppFlags
import constants.RegisterRoute
import app.text.format.ApiEndpoint as StorageKey
import handler.ViewHandlerHolder
import app.dialog2.NavigationHelper
import app.dialog2.ViewUtils
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.RegisterFragment
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.RegisterViewModel
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText
import app.analytics.CrashLogger
import app.banking.repository.RepositoryGateway
import app.bank.info.AccountInfoCache as SessionManager
import androidx.navigation.fragment.NavHostFragment

/**
 * Takes the views array filled by mapBindings and hands the base class its views by fixed indices.
 * Slots 13 and 14 have no base-class field, so they are read in the init block from the same
 * array.
 */
class RegisterFragmentBinding2 private constructor(
    component: DataBindingComponent?,
    root: View,
    o: Array<Any?>,
) : RegisterFragmentBinding(
    component, root, o[11] as TextView, o[1] as ImageView, o[3] as ImageView, o[12] as Button,
        o[24] as ImageView, o[8] as EditText, o[10] as TextView, o[7] as EditText, o[16] as ImageView,
        o[23] as ImageView, o[2] as ImageView, o[0] as ConstraintLayout, o[15] as ScrollView,
        o[6] as TextView, o[21] as TextView, o[5] as TextView, o[25] as TextView, o[4] as TextView,
        o[9] as PopupEditText
) {
    // The base class's variables under the names used here.
    private var mFragment: RegisterFragment?
        get() = fragment
        set(value) { fragment = value }
    private var mViewModel: RegisterViewModel?
        get() = viewModel
        set(value) { viewModel = value }
    // The base class's views, passed in the order of its constructor, under their layout names.
    private val cancel: TextView get() = titleText
    private val btnBack: ImageView get() = numberCheckIcon
    private val btnClose: ImageView get() = dateCheckIcon
    private val btnOk: Button get() = submitButton
    private val editNumber: EditText get() = numberFiveEdit
    private val tvBirthDate: TextView get() = birthDayText
    private val editSymbol: EditText get() = fullNameEdit
    private val btnQrCode: ImageView get() = dateClearIcon
    private val tvErrorMessage: TextView get() = numberErrorText
    private val tvHeader: TextView get() = fullNameErrorText
    private val tvDescription: TextView get() = footerText
    private val editFullName: PopupEditText get() = popupEdit

    /**
     * Each listener is created on the first rebind that has a fragment and is reused after that.
     * Later rebinds only replace the fragment it holds.
     */
    var mView2ClickListenerFragment : QrCodeClickListener? = null
    var mView0ClickListenerFragment : CancelClickListener? = null
    var mView1ClickListenerFragment : BackClickListener? = null
    var mView3ClickListenerFragment : OkClickListener? = null
    var mView4ClickListenerFragment : DatePickerClickListener? = null
    var mView5ClickListenerFragment : HowToClickListener? = null
    /**
     * Copies the number field's text into viewModel.bangou. It does nothing while no view model is
     * set or that LiveData is null, and it reads mViewModel at change time, not at install time.
     */
    val firstFieldWatcher = object : InverseBindingListener {
        override fun onChange() {
            val str = BindingAdapters.getTextString(editNumber)
            val vm = mViewModel
            if (vm != null) {
                val bangou = vm.bangou
                if (bangou != null) {
                    bangou.value = str
                }
            }
        }
    }
    /**
     * Same pattern for the birth date text into viewModel.birthDate.
     */
    val secondFieldWatcher = object : InverseBindingListener {
        override fun onChange() {
            val str = BindingAdapters.getTextString(tvBirthDate)
            val vm = mViewModel
            if (vm != null) {
                val birthDate = vm.birthDate
                if (birthDate != null) {
                    birthDate.value = str
                }
            }
        }
    }
    /**
     * Same pattern for the symbol field into viewModel.kigou.
     */
    val thirdFieldWatcher = object : InverseBindingListener {
        override fun onChange() {
            val str = BindingAdapters.getTextString(editSymbol)
            val vm = mViewModel
            if (vm != null) {
                val kigou = vm.kigou
                if (kigou != null) {
                    kigou.value = str
                }
            }
        }
    }
    /**
     * Same pattern for the popup name field into viewModel.accountNameKana.
     */
    val fourthFieldWatcher = object : InverseBindingListener {
        override fun onChange() {
            val str = BindingAdapters.getTextString(editFullName)
            val vm = mViewModel
            if (vm != null) {
                val accountNameKana = vm.accountNameKana
                if (accountNameKana != null) {
                    accountNameKana.value = str
                }
            }
        }
    }
    /**
     * Bits 0x1 to 0x1000 belong to the thirteen observed LiveData, by local id 0 to 12. 0x2000 is
     * the fragment, 0x4000 the view model and 0x8000 full invalidation. The -1 start value is
     * replaced by invalidateAll in init.
     */
    var mDirtyFlags : Long = -1L
    val mboundView13 : TextView
    val mboundView14 : ImageView
    /**
     * Public entry point. mapBindings walks the view tree and fills a 29-entry array, placing
     * views that have layout ids by the slots in sViewsWithIds.
     */
    constructor(view : View, component : DataBindingComponent?) : this(component, view, mapBindings(component, view, 29, null, sViewsWithIds))
    init
    {
        // Each bound view has its tag cleared. The root is then tagged with this binding, so the
        // binding can be found again from the root view.
        this.cancel.setTag(null)
        this.btnBack.setTag(null)
        this.btnClose.setTag(null)
        this.btnOk.setTag(null)
        this.editNumber.setTag(null)
        this.tvBirthDate.setTag(null)
        this.editSymbol.setTag(null)
        this.btnQrCode.setTag(null)
        this.mboundView13 = o[13] as TextView
        this.mboundView13.setTag(null)
        this.mboundView14 = o[14] as ImageView
        this.mboundView14.setTag(null)
        this.rootLayout.setTag(null)
        this.tvErrorMessage.setTag(null)
        this.tvHeader.setTag(null)
        this.tvDescription.setTag(null)
        this.editFullName.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Starts with only the full bit 0x8000. That makes the first executeBindings read every
        // value, set every listener and install the text watchers.
        invalidateAll()
    }

    override fun setFragment(fragment: RegisterFragment?) {
        this.mFragment = fragment
        synchronized(this) {
            // 0x2000 is matched by the 0xa000 and 0xe010 tests in executeBindings, which rebuild
            // the click listeners for the new fragment.
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    override fun setViewModel(viewModel: RegisterViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000L
        }
        // Every LiveData test in executeBindings includes 0x4000. A new view model therefore
        // re-reads and re-observes all thirteen values.
        notifyPropertyChanged(4)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val fragment = mFragment
        val viewModel = mViewModel
        // fragment, viewModel or viewModel.isAdditionalRegistration changed
        val birthDayFlags = dirtyFlags and 0xe010L
        var qrCodeListener: QrCodeClickListener? = null
        var cancelListener: CancelClickListener? = null
        var backListener: BackClickListener? = null
        var okListener: OkClickListener? = null
        var howToListener: HowToClickListener? = null
        var birthDayListener: DatePickerClickListener? = null
        if (birthDayFlags != 0L) {
            // The date listener also reacts to view-model changes, so it has its own wider test.
            // The other five need a fragment change or full invalidation. With no fragment they
            // stay null, and the setOnClickListener calls below remove click handling.
            if ((dirtyFlags and 0xa000L) != 0L && fragment != null) {
                qrCodeListener = mView2ClickListenerFragment ?: QrCodeClickListener().also { mView2ClickListenerFragment = it }
                qrCodeListener.fragment = fragment
                cancelListener = mView0ClickListenerFragment ?: CancelClickListener().also { mView0ClickListenerFragment = it }
                cancelListener.fragment = fragment
                backListener = mView1ClickListenerFragment ?: BackClickListener().also { mView1ClickListenerFragment = it }
                backListener.fragment = fragment
                okListener = mView3ClickListenerFragment ?: OkClickListener().also { mView3ClickListenerFragment = it }
                okListener.fragment = fragment
                howToListener = mView5ClickListenerFragment ?: HowToClickListener().also { mView5ClickListenerFragment = it }
                howToListener.fragment = fragment
            }
            if (fragment != null) {
                birthDayListener = mView4ClickListenerFragment ?: DatePickerClickListener().also { mView4ClickListenerFragment = it }
                birthDayListener.fragment = fragment
            }
        }
        // Defaults apply when the view model or a LiveData is null. safeUnbox turns a null Boolean
        // into false and a null Float into 0, and strings stay null.
        var initialModeVisibility = View.VISIBLE
        var okEnabled = false
        var descriptionText: String? = null
        var kigouText: String? = null
        var birthDateText: String? = null
        var headerText: String? = null
        var okMarginStart = 0.0f
        var inputEnabled = false
        var otherModeVisibility = View.VISIBLE
        var descriptionMarginTop = 0.0f
        var accountNameKanaText: String? = null
        var errorMessageText: String? = null
        var birthDayClickable = false
        var okMarginEnd = 0.0f
        var bangouText: String? = null
        // Each block below re-reads one LiveData when its own bit, the view-model bit or the full
        // bit is set. updateLiveDataRegistration ties that LiveData to a local id, so its later
        // changes reach onFieldChange with that id.
        if ((dirtyFlags and 0xffffL) != 0L) {
            if ((dirtyFlags and 0xc001L) != 0L) {
                val header = viewModel?.headerText
                updateLiveDataRegistration(0, header)
                headerText = header?.value
            }
            if ((dirtyFlags and 0xc002L) != 0L) {
                val kigou = viewModel?.kigou
                updateLiveDataRegistration(1, kigou)
                kigouText = kigou?.value
            }
            if ((dirtyFlags and 0xc004L) != 0L) {
                val enabled = viewModel?.inputEnabled
                updateLiveDataRegistration(2, enabled)
                inputEnabled = safeUnbox(enabled?.value)
            }
            if ((dirtyFlags and 0xc008L) != 0L) {
                val description = viewModel?.descriptionText
                updateLiveDataRegistration(3, description)
                descriptionText = description?.value
            }
            if (birthDayFlags != 0L) {
                val additional = viewModel?.isAdditionalRegistration
                updateLiveDataRegistration(4, additional)
                // The birth date is tappable except in additional registration. A null value
                // unboxes to false, so the field stays tappable.
                birthDayClickable = !ViewDataBinding.safeUnbox(additional?.value)
            }
            val initialModeFlags = dirtyFlags and 0xc020L
            if (initialModeFlags != 0L) {
                val initial = viewModel?.isInitialRegistration
                updateLiveDataRegistration(5, initial)
                val isInitial = safeUnbox(initial?.value)
                if (initialModeFlags != 0L) {
                    dirtyFlags = if (isInitial) {
                        dirtyFlags or 0x20000L or 0x80000L or 0x200000L
                    } else {
                        dirtyFlags or 0x10000L or 0x40000L or 0x100000L
                    }
                }
                // Initial registration shows back and QR and hides close, and it uses margin_0
                // above the description. Any other mode, including a null value, hides back and
                // QR, shows close, and uses margin_32.
                initialModeVisibility = if (isInitial) View.VISIBLE else View.GONE
                descriptionMarginTop = if (isInitial) {
                    tvDescription.resources.getDimension(R.dimen.margin_0)
                } else {
                    tvDescription.resources.getDimension(R.dimen.margin_32)
                }
                otherModeVisibility = if (isInitial) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0xc040L) != 0L) {
                val accountNameKana = viewModel?.accountNameKana
                updateLiveDataRegistration(6, accountNameKana)
                accountNameKanaText = accountNameKana?.value
            }
            if ((dirtyFlags and 0xc080L) != 0L) {
                val marginStart = viewModel?.okMarginStart
                updateLiveDataRegistration(7, marginStart)
                okMarginStart = ViewDataBinding.safeUnbox(marginStart?.value)
            }
            if ((dirtyFlags and 0xc100L) != 0L) {
                val marginEnd = viewModel?.okMarginEnd
                updateLiveDataRegistration(8, marginEnd)
                okMarginEnd = ViewDataBinding.safeUnbox(marginEnd?.value)
            }
            if ((dirtyFlags and 0xc200L) != 0L) {
                val bangou = viewModel?.bangou
                updateLiveDataRegistration(9, bangou)
                bangouText = bangou?.value
            }
            if ((dirtyFlags and 0xc400L) != 0L) {
                val errorMessage = viewModel?.errorMessage
                updateLiveDataRegistration(10, errorMessage)
                errorMessageText = errorMessage?.value
            }
            if ((dirtyFlags and 0xc800L) != 0L) {
                val enabled = viewModel?.okEnabled
                updateLiveDataRegistration(11, enabled)
                okEnabled = ViewDataBinding.safeUnbox(enabled?.value)
            }
            if ((dirtyFlags and 0xd000L) != 0L) {
                val birthDate = viewModel?.birthDate
                updateLiveDataRegistration(12, birthDate)
                birthDateText = birthDate?.value
            }
        }
        // Runs on a fragment change or full invalidation. Back and close share one listener, and
        // views 13 and 14 both open the help page.
        if ((dirtyFlags and 0xa000L) != 0L) {
            cancel.setOnClickListener(cancelListener)
            btnBack.setOnClickListener(backListener)
            btnClose.setOnClickListener(backListener)
            btnOk.setOnClickListener(okListener)
            btnQrCode.setOnClickListener(qrCodeListener)
            mboundView13.setOnClickListener(howToListener)
            mboundView14.setOnClickListener(howToListener)
        }
        if ((dirtyFlags and 0xc020L) != 0L) {
            btnBack.visibility = initialModeVisibility
            btnClose.visibility = otherModeVisibility
            btnQrCode.visibility = initialModeVisibility
            // Applied together with the visibilities, so the margin always matches the mode read
            // in the same pass.
            ViewUtils.setMarginTop(descriptionMarginTop, tvDescription)
        }
        if ((dirtyFlags and 0xc080L) != 0L) {
            ViewUtils.setMarginStart(okMarginStart, btnOk)
        }
        if ((dirtyFlags and 0xc100L) != 0L) {
            // marginEnd is an int, so the float is truncated: 15.7 becomes 15. The button's layout
            // params must be MarginLayoutParams for the cast.
            val view: View = btnOk
            val layoutParams = view.layoutParams
            (layoutParams as ViewGroup.MarginLayoutParams).marginEnd = okMarginEnd.toInt()
        }
        if ((dirtyFlags and 0xc800L) != 0L) {
            btnOk.isEnabled = okEnabled
        }
        if ((dirtyFlags and 0xc004L) != 0L) {
            // The number and symbol fields share one enabled state. The name field and the date
            // text are not covered here.
            editNumber.isEnabled = inputEnabled
            editSymbol.isEnabled = inputEnabled
        }
        if ((dirtyFlags and 0xc200L) != 0L) {
            BindingAdapters.setText(editNumber, bangouText)
        }
        // Watchers are attached only on full invalidation. A later view-model swap keeps them,
        // since they look up mViewModel each time they fire.
        if ((0x8000L and dirtyFlags) != 0L) {
            BindingAdapters.setTextWatcher(editNumber, firstFieldWatcher)
            BindingAdapters.setTextWatcher(tvBirthDate, secondFieldWatcher)
            BindingAdapters.setTextWatcher(editSymbol, thirdFieldWatcher)
            BindingAdapters.setTextWatcher(editFullName, fourthFieldWatcher)
        }
        if ((dirtyFlags and 0xd000L) != 0L) {
            // Its mask includes the view-model bit, so a new view model rewrites the date text
            // even if the date LiveData did not change.
            BindingAdapters.setText(tvBirthDate, birthDateText)
        }
        // The date listener and the clickable state are set together. Both follow the fragment,
        // the view model and isAdditionalRegistration.
        if ((0xe010L and dirtyFlags) != 0L) {
            val view: View = tvBirthDate
            view.setOnClickListener(birthDayListener)
            view.isClickable = birthDayClickable
        }
        if ((dirtyFlags and 0xc002L) != 0L) {
            BindingAdapters.setText(editSymbol, kigouText)
        }
        if ((dirtyFlags and 0xc400L) != 0L) {
            BindingAdapters.setText(tvErrorMessage, errorMessageText)
        }
        if ((dirtyFlags and 0xc001L) != 0L) {
            BindingAdapters.setText(tvHeader, headerText)
        }
        if ((dirtyFlags and 0xc008L) != 0L) {
            BindingAdapters.setText(tvDescription, descriptionText)
        }
        if ((dirtyFlags and 0xc040L) != 0L) {
            BindingAdapters.setText(editFullName, accountNameKanaText)
        }
    }

    /**
     * True while any dirty bit remains, including the 0x8000 just set by invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the mask instead of adding to it. The full bit alone is enough, because every test
     * in executeBindings includes 0x8000.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8000L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // each observed LiveData owns the dirty bit matching its local field id
        val flag = when (localFieldId) {
            0 -> 0x1L
            1 -> 0x2L
            2 -> 0x4L
            3 -> 0x8L
            4 -> 0x10L
            5 -> 0x20L
            6 -> 0x40L
            7 -> 0x80L
            8 -> 0x100L
            9 -> 0x200L
            10 -> 0x400L
            11 -> 0x800L
            12 -> 0x1000L
            else -> return false
        }
        // Only field id 0, a whole-value change, marks the binding dirty. Example: local id 9
        // (bangou) sets 0x200, which the 0xc200 test matches to refresh only editNumber.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or flag
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 2 = fragment, 4 = viewModel
        if (2 == variableId) {
            setFragment(variable as RegisterFragment?)
        } else {
            if (4 != variableId) {
                // Unknown ids return false, telling the caller this layout has no such variable.
                return false
            }
            setViewModel(variable as RegisterViewModel?)
        }
        return true
    }

    /**
     * Holds the fragment set by executeBindings. onClick requires it to be non-null.
     */
    class QrCodeClickListener : View.OnClickListener {
        var fragment: RegisterFragment? = null

        override fun onClick(view: View) {
            val registerFragment = fragment!!
            // ignore taps that follow the previous one within 500 ms
            val isRepeatedClick: Boolean
            // The last accepted tap time is shared through ClickGuard. With the last tap accepted
            // at 1000 ms, a tap at 1400 ms is dropped without updating the time, so one at 1500 ms
            // goes through.
            if (System.currentTimeMillis() - ClickGuard.lastClickTime >= 500L) {
                ClickGuard.lastClickTime = System.currentTimeMillis()
                isRepeatedClick = false
            } else {
                isRepeatedClick = true
            }
            if (!isRepeatedClick) {
                registerFragment.analytics.logEvent("RegisterFragment", "btn_qrcode_click")
                val viewModel = registerFragment.viewModel
                // Clears every entered value and the error message before moving to the QR
                // introduction screen.
                viewModel.kigou.value = ""
                viewModel.bangou.value = ""
                viewModel.accountNameKana.value = ""
                viewModel.birthDate.value = ""
                viewModel.errorMessage.value = ""
                NavigationHelper.from(registerFragment)
                    .navigate(R.id.action_registerFragment_to_tellerTabletQRCodeIntroduceFragment)
            }
        }
    }

    class CancelClickListener : View.OnClickListener {
        var fragment: RegisterFragment? = null

        override fun onClick(view: View) {
            val registerFragment = fragment!!
            registerFragment.analytics.logEvent("RegisterFragment", "btn_cancel")
            // Opened from login: a stored non-empty PIN leads to the PIN screen with loginPinCode
            // true. An empty one leads to the pattern screen with typeInput 0.
            if (registerFragment.isFromLogin) {
                val viewModel = registerFragment.viewModel
                val pinCode = viewModel.repository.fetchDefault(StorageKey.LOGIN_PIN_CODE) as String
                if (pinCode.length > 0) {
                    val bundle = Bundle()
                    bundle.putBoolean("loginPinCode", true)
                    val root = registerFragment.binding!!.root
                    Navigation.findNavController(root).navigate(R.id.pinCodeFragment, bundle, null)
                } else {
                    val bundle = Bundle()
                    bundle.putInt("typeInput", 0)
                    val root = registerFragment.binding!!.root
                    Navigation.findNavController(root).navigate(R.id.patternFragment, bundle, null)
                }
            } else {
                // When not opened from login, this just returns to the previous screen.
                NavHostFragment.findNavController(registerFragment).popBackStack()
            }
        }
    }

    class BackClickListener : View.OnClickListener {
        var fragment: RegisterFragment? = null

        override fun onClick(view: View) {
            // Shared by the back and close buttons, which both defer to the fragment.
            fragment!!.onBackClick(view)
        }
    }

    class OkClickListener : View.OnClickListener {
        var fragment: RegisterFragment? = null

        override fun onClick(view: View) {
            val registerFragment = fragment!!
            // The click is tracked and logged before validation, so rejected attempts are counted
            // too.
            Popinfo.trackEvent(registerFragment.context, "accountInformation.ok.click", null)
            registerFragment.analytics.logEvent("RegisterFragment", "btn_ok")
            // If validateInput fails, nothing else runs, including the route update at the end.
            if (registerFragment.validateInput()) {
                val viewModel = registerFragment.viewModel
                // The URL is the configured base URL, then the fixed path, then the query the
                // repository builds from params.
                val builder = StringBuilder().append(AppConfig.baseUrl).append("oauth/auth/bankapp")
                val birthDate = viewModel.birthDateParam
                val accountNameKana = viewModel.accountNameKana.value ?: ""
                val kigou = viewModel.kigou.value ?: ""
                val bangou = viewModel.bangou.value ?: ""
                val clientId = AppConfig.clientId
                // Modes are checked in the order initial, re-registration, additional. The first
                // true one decides both state and prior_rejection_flag.
                val initialRegistration = viewModel.isInitialRegistration
                val additionalRegistration = viewModel.isAdditionalRegistration
                val reRegistration = viewModel.isReRegistration
                // fixed state value telling the auth server which registration flow started
                val state = if (initialRegistration.value == true) {
                    "utucugvxkydyserwqwdaerqqthfuoijkogfteyrjdhgkuyoojwaf"
                } else if (reRegistration.value == true) {
                    "oukryosrequikgljbvktdtrhsehtyjkmbnnvncnbvnbvbvbyerrw"
                } else if (additionalRegistration.value == true) {
                    "yugfseagraeafhrafanibrarbafanhrthargaaawaateefregasg"
                } else {
                    ""
                }
                val codeVerifier = viewModel.codeVerifier
                // YES for initial, NO for re-registration or additional. It stays empty when no
                // mode is true, just as state does.
                var priorRejectionFlag = ""
                if (initialRegistration.value == true) {
                    priorRejectionFlag = ConsentFlag2.YES.code()
                } else if (reRegistration.value == true) {
                    priorRejectionFlag = ConsentFlag2.NO.code()
                } else if (additionalRegistration.value == true) {
                    priorRejectionFlag = ConsentFlag2.NO.code()
                }
                // The parameters of an OAuth authorization-code request with PKCE method S256,
                // plus the account fields, birth date, client id and app hash.
                val params = mapOf(
                    "birth_date" to birthDate,
                    "account_name_kana" to accountNameKana,
                    "kigou" to kigou,
                    "bangou" to bangou,
                    "response_type" to "code",
                    "client_id" to clientId,
                    "redirect_uri" to "bankapp://uri/gateway",
                    "state" to state,
                    "code_challenge" to codeVerifier,
                    "code_challenge_method" to "S256",
                    "prior_rejection_flag" to priorRejectionFlag,
                    "api_hash" to AppConfig.apiHash,
                )
                val authQuery = viewModel.repository.query(StorageKey.AUTH_PARAM, params) as String
                val url = builder.append(authQuery).toString()
                // Initial registration stores the account id as kigou followed by bangou (12345
                // and 678 give 12345678), together with the birth date and code verifier. It then
                // opens the URL without an account check.
                if (registerFragment.viewModel.isInitialRegistration.value == true) {
                    val viewModel1 = registerFragment.viewModel
                    val kigouData = viewModel1.kigou
                    val bangouData = viewModel1.bangou
                    val userData = mapOf(
                        "account_id" to kigouData.value + bangouData.value,
                        "birth_date" to viewModel1.birthDate.value.toString(),
                    )
                    val repository = viewModel1.repository
                    repository.save(StorageKey.USER_DATA, userData)
                    repository.save(StorageKey.AUTH_SELECTED_ACCOUNT_ID, kigouData.value + bangouData.value)
                    val viewModel2 = registerFragment.viewModel
                    val authInformation = mapOf(
                        "account_id" to viewModel2.kigou.value + viewModel2.bangou.value,
                        "code_verifier" to viewModel2.codeVerifier,
                    )
                    viewModel2.repository.save(StorageKey.AUTH_INFORMATION, authInformation)
                    AppFlags.authStarted = true
                    ViewHandlerHolder.viewHandler.openUrl(url)
                } else if (registerFragment.viewModel.isAdditionalRegistration.value == true) {
                    // Every other mode requires accountExists(). If that fails, the error text is
                    // shown and no URL is opened.
                    if (registerFragment.viewModel.accountExists()) {
                        registerFragment.viewModel.registerAccount()
                        AppFlags.authStarted = true
                        ViewHandlerHolder.viewHandler.openUrl(url)
                    } else {
                        registerFragment.viewModel.errorMessage.value =
                            registerFragment.getString(R.string.not_exist_account_error)
                    }
                } else if (registerFragment.viewModel.accountExists()) {
                    registerFragment.viewModel.registerAccount()
                    AppFlags.authStarted = true
                    ViewHandlerHolder.viewHandler.openUrl(url)
                } else {
                    registerFragment.viewModel.errorMessage.value =
                        registerFragment.getString(R.string.not_exist_account_error)
                }
                // Set after any validated OK tap, even when the account was not found.
                SessionManager.instance.state.registerRoute = RegisterRoute.MANUAL_REGISTER.code()
            }
        }
    }

    class HowToClickListener : View.OnClickListener {
        var fragment: RegisterFragment? = null

        override fun onClick(view: View) {
            val registerFragment = fragment!!
            // Any failure to start the viewer, such as no app handling VIEW, is recorded and
            // otherwise ignored, with no message to the user.
            try {
                registerFragment.analytics.logEvent("RegisterFragment", "btn_open_url")
                registerFragment.startActivity(
                    Intent("android.intent.action.VIEW", Uri.parse("https://www.bank.example/app/app_howto.html"))
                )
            } catch (e: Exception) {
                CrashLogger.recordException(e)
                e.message
            }
        }
    }

    class DatePickerClickListener : View.OnClickListener {
        var fragment: RegisterFragment? = null

        override fun onClick(view: View) {
            val registerFragment = fragment!!
            val bundle = Bundle()
            // Passes the view model's current year, month and day so the picker opens on them.
            bundle.putIntArray(
                "dateVal",
                intArrayOf(registerFragment.viewModel.year, registerFragment.viewModel.month, registerFragment.viewModel.day)
            )
            val dialog = BirthDayPickerDialog()
            dialog.arguments = bundle
            // The chosen date returns through DatePickerDateSetListener, built with the fragment
            // and 1.
            dialog.dateSetListener = DatePickerDateSetListener(registerFragment, 1)
            val parentFragmentManager: FragmentManager = registerFragment.parentFragmentManager
            // Shown from the parent fragment manager, tagged with the dialog class's simple name.
            dialog.show(parentFragmentManager, BirthDayPickerDialog::class.java.simpleName)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.scroll_view, 15)
            sViewsWithIds.put(R.id.guide_layout, 16)
            sViewsWithIds.put(R.id.layout_input_info, 17)
            sViewsWithIds.put(R.id.tv_number, 18)
            sViewsWithIds.put(R.id.tv_line, 19)
            sViewsWithIds.put(R.id.iv_number_check, 20)
            sViewsWithIds.put(R.id.tv_bango_error, 21)
            sViewsWithIds.put(R.id.lbl_full_name_text, 22)
            sViewsWithIds.put(R.id.img_full_name_check_ok, 23)
            sViewsWithIds.put(R.id.clean_full_name_iv, 24)
            sViewsWithIds.put(R.id.tv_full_name_error, 25)
            sViewsWithIds.put(R.id.tv_birth_day, 26)
            sViewsWithIds.put(R.id.iv_date_check, 27)
            sViewsWithIds.put(R.id.tv_ok, 28)
        }
    }
}
