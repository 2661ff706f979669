/*
 * Connects a web-view screen layout to its fragment and view model. Six click listeners pass
 * button taps to the fragment, and six view-model LiveData fields drive button visibility, enabled
 * state, icons and the title text. Every input change (setFragment, setViewModel, a LiveData
 * update or invalidateAll) only sets a bit in dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose masks match.
 * The listener classes hold the screen's navigation rules for agreeing to the terms and privacy
 * policy, moving through web history and reloading content.
 */
package app.webview.binding

import adapters.BindingAdapters

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import app.text.format.AppState
import app.text.format.LoadingState
import app.webview.ContentUrlObserver as LicenseContentObserver
import app.webview.Base64ContentObserver as TermContentObserver
import app.webview.PrivacyPolicyContentObserver as WebContentObserver
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml
import jp.pellazo.jp_bank.dc.bankingapp.webview.ui.WebViewFragment
import jp.pellazo.jp_bank.dc.bankingapp.webview.viewmodel.WebViewViewModel
import navigation.NavigationFinder
import compat.ColorResources.DrawableLoader
import text.StringUtils

/**
 * Takes the array filled by mapBindings. Slots 0–7 are tagged views, handed to WebViewBinding or
 * kept as forwardButton. Slots 8–11 are the id-only views listed in sViewsWithIds.
 */
class WebViewFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?, view: View,
    bindings: Array<Any?>
) :
    WebViewBinding(bindingComponent, view, bindings[3] as ImageView,
        bindings[2] as AppCompatImageView,
        bindings[7] as AppCompatImageView,
        bindings[4] as AppCompatImageView,
        bindings[6] as TextView,
        bindings[0] as ConstraintLayout,
        bindings[1] as TextView
) {
    private var agreeListener: AgreeClickListener? = null
    private var goForwardListener: GoForwardClickListener? = null
    private var navigateListener: NavigateClickListener? = null
    private var closeListener: CloseClickListener? = null
    private var goBackListener: GoBackClickListener? = null
    private var reloadListener: ReloadClickListener? = null
    /**
     * Pending-change bits: 0x1–0x20 for LiveData slots 0–5, 0x40 for the fragment, 0x80 for the
     * view model and 0x100 for a full invalidation. init replaces the initial value through
     * invalidateAll.
     */
    private var dirtyFlags: Long = -1L
    val forwardButton: AppCompatImageView = bindings[5] as AppCompatImageView

    /**
     * mapBindings walks the view tree and fills a 12-slot array. It uses tags for slots 0–7 and
     * sViewsWithIds for slots 8–11.
     */
    constructor(v: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        v,
        ViewDataBinding.mapBindings(bindingComponent, v, 12, null, sViewsWithIds)
    )

    init {
        // These casts check that slots 8–11 hold views of the expected types. A layout that
        // disagrees fails here with a ClassCastException.
        bindings[10] as ProgressBar
        bindings[8] as ScrollView
        bindings[9] as WebView
        bindings[11] as View
        // mapBindings needed the tags only to find these views, so they are cleared. The root then
        // carries this binding under R.id.dataBinding.
        navigateButton.setTag(null)
        closeButton.setTag(null)
        reloadButton.setTag(null)
        goBackButton.setTag(null)
        forwardButton.setTag(null)
        agreeButton.setTag(null)
        headerText.setTag(null)
        titleText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Sets 0x100 so the first executeBindings runs every block, which also registers all six
        // LiveData observers.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites instead of OR-ing, because 0x100 alone matches every mask tested in
            // executeBindings.
            dirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * Returns true while any change bit is still waiting for executeBindings. Every writer of
     * dirtyFlags uses the same lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Ids 2 and 4 are the fragment and the view model. Any other id returns false, so the caller
     * knows this binding does not take that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (2 == variableId) {
            setFragment(variable as WebViewFragment?)
        } else if (4 == variableId) {
            setViewModel(variable as WebViewViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setFragment(Fragment: WebViewFragment?) {
        fragment = Fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        // Bit 0x40 appears only in the listener mask 0x140. A new fragment therefore rewires the
        // click listeners without re-reading any LiveData.
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: WebViewViewModel?) {
        viewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        // Bit 0x80 is in every LiveData mask (0x181–0x1a0) but not in 0x140. A new view model
        // therefore re-reads and re-registers all six fields and leaves the listeners alone.
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
     * from 0 (buttonVisibility) to 5 (progressVisibility). Returning true asks for a rebind; false
     * ignores the event.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelButtonVisibility(`object` as MutableLiveData<*>?, fieldId)
            1 -> onChangeViewModelIsContentFullyShown(`object` as MutableLiveData<*>?, fieldId)
            2 -> onChangeViewModelCurrentUrl(`object` as MutableLiveData<*>?, fieldId)
            3 -> onChangeViewModelIsDialogShown(`object` as MutableLiveData<*>?, fieldId)
            4 -> onChangeViewModelIsLoading(`object` as MutableLiveData<*>?, fieldId)
            5 -> onChangeViewModelProgressVisibility(`object` as MutableLiveData<*>?, fieldId)
            else -> false
        }
    }

    /**
     * A fieldId of 0 means the LiveData value itself changed. This handler then marks 0x1, so only
     * the closeButton visibility block reruns. The next five handlers work the same way with bits
     * 0x2 to 0x20.
     */
    private fun onChangeViewModelButtonVisibility(
        viewModelButtonVisibility: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsContentFullyShown(
        viewModelIsContentFullyShown: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCurrentUrl(
        viewModelCurrentUrl: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsDialogShown(
        viewModelIsDialogShown: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsLoading(
        viewModelIsLoading: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelProgressVisibility(
        viewModelProgressVisibility: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Takes a snapshot and clears the bits under the lock. A change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost. The
        // fragment and view model are then read once, so the whole pass uses the same pair.
        var dirtyFlags: Long = synchronized(this) {
            val pending = this.dirtyFlags
            this.dirtyFlags = 0L
            pending
        }
        val fragment: WebViewFragment? = this.fragment
        val viewModel: WebViewViewModel? = this.viewModel
        // These locals stay null unless a fragment is present. If 0x40 is set and the fragment is
        // null, the setOnClickListener calls below receive null and detach every button's
        // listener.
        var agreeListener: AgreeClickListener? = null
        var goForwardListener: GoForwardClickListener? = null
        var navigateListener: NavigateClickListener? = null
        var closeListener: CloseClickListener? = null
        var goBackListener: GoBackClickListener? = null
        var reloadListener: ReloadClickListener? = null
        // 0x40 marks a fragment change; listeners are reused and pointed at the current fragment
        if (dirtyFlags and 0x140L != 0L && fragment != null) {
            agreeListener = this.agreeListener
            if (agreeListener == null) {
                agreeListener = AgreeClickListener()
                this.agreeListener = agreeListener
            }
            agreeListener.fragment = fragment
            goForwardListener = this.goForwardListener
            if (goForwardListener == null) {
                goForwardListener = GoForwardClickListener()
                this.goForwardListener = goForwardListener
            }
            goForwardListener.fragment = fragment
            navigateListener = this.navigateListener
            if (navigateListener == null) {
                navigateListener = NavigateClickListener()
                this.navigateListener = navigateListener
            }
            navigateListener.fragment = fragment
            closeListener = this.closeListener
            if (closeListener == null) {
                closeListener = CloseClickListener()
                this.closeListener = closeListener
            }
            closeListener.fragment = fragment
            goBackListener = this.goBackListener
            if (goBackListener == null) {
                goBackListener = GoBackClickListener()
                this.goBackListener = goBackListener
            }
            goBackListener.fragment = fragment
            reloadListener = this.reloadListener
            if (reloadListener == null) {
                reloadListener = ReloadClickListener()
                this.reloadListener = reloadListener
            }
            reloadListener.fragment = fragment
        }
        // Defaults for blocks that do not run. safeUnbox turns a null LiveData value or a missing
        // view model into 0 or false. Since 0 equals View.VISIBLE, a missing visibility value
        // shows the view.
        var buttonVisibility = View.VISIBLE
        var viewModelIsContentFullyShownBoolean = false
        var currentUrl: String? = null
        var viewModelIsDialogShownViewDrawable: Drawable? = null
        var viewModelIsLoadingViewDrawable: Drawable? = null
        var progressVisibility = View.VISIBLE
        // 0x1bf covers every bit except 0x40, so a fragment-only change skips all LiveData reads.
        // Example: an isLoading update sets 0x10. Since 0x10 and 0x190 is nonzero, only the
        // isLoading block and the goBackButton drawable update run.
        if (dirtyFlags and 0x1bfL != 0L) {
            if (dirtyFlags and 0x181L != 0L) {
                var viewModelButtonVisibility: MutableLiveData<Int>? = null
                if (viewModel != null) {
                    viewModelButtonVisibility = viewModel.buttonVisibility
                }
                // Keeps slot 0 observing the current view model's LiveData. Passing null, when
                // there is no view model, drops the slot's observer.
                updateLiveDataRegistration(0, viewModelButtonVisibility)
                buttonVisibility = ViewDataBinding.safeUnbox(viewModelButtonVisibility?.value)
            }
            if (dirtyFlags and 0x182L != 0L) {
                var viewModelIsContentFullyShown: MutableLiveData<Boolean>? = null
                if (viewModel != null) {
                    viewModelIsContentFullyShown = viewModel.isContentFullyShown
                }
                updateLiveDataRegistration(1, viewModelIsContentFullyShown)
                viewModelIsContentFullyShownBoolean = ViewDataBinding.safeUnbox(viewModelIsContentFullyShown?.value)
            }
            if (dirtyFlags and 0x184L != 0L) {
                var viewModelCurrentUrl: MutableLiveData<String>? = null
                if (viewModel != null) {
                    viewModelCurrentUrl = viewModel.currentUrl
                }
                updateLiveDataRegistration(2, viewModelCurrentUrl)
                if (viewModelCurrentUrl != null) {
                    currentUrl = viewModelCurrentUrl.value
                }
            }
            if (dirtyFlags and 0x188L != 0L) {
                var viewModelIsDialogShown: MutableLiveData<Boolean>? = null
                if (viewModel != null) {
                    viewModelIsDialogShown = viewModel.isDialogShown
                }
                updateLiveDataRegistration(3, viewModelIsDialogShown)
                val isDialogShown = ViewDataBinding.safeUnbox(viewModelIsDialogShown?.value)
                if (dirtyFlags and 0x188L != 0L) {
                    if (isDialogShown) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                }
                // The flag selects one of two drawables, loaded with forwardButton's context and
                // later shown on forwardButton.
                viewModelIsDialogShownViewDrawable = DrawableLoader.load(
                    forwardButton.context,
                    if (isDialogShown) 2131231179 else 2131231178
                )
            }
            if (dirtyFlags and 0x190L != 0L) {
                var viewModelIsLoading: MutableLiveData<Boolean>? = null
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading
                }
                updateLiveDataRegistration(4, viewModelIsLoading)
                val isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading?.value)
                if (dirtyFlags and 0x190L != 0L) {
                    if (isLoading) {
                        dirtyFlags = dirtyFlags or 0x400L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200L
                    }
                }
                // In the same way, isLoading selects the goBackButton icon from two drawables.
                viewModelIsLoadingViewDrawable = DrawableLoader.load(
                    goBackButton.context,
                    if (isLoading) 2131231181 else 2131231180
                )
            }
            if (dirtyFlags and 0x1a0L != 0L) {
                var viewModelProgressVisibility: MutableLiveData<Int>? = null
                if (viewModel != null) {
                    viewModelProgressVisibility = viewModel.progressVisibility
                }
                updateLiveDataRegistration(5, viewModelProgressVisibility)
                progressVisibility = ViewDataBinding.safeUnbox(viewModelProgressVisibility?.value)
            }
        }
        // Runs on a fragment change or a full invalidation. It attaches the reused listener
        // instances prepared above, or null when there is no fragment.
        if (dirtyFlags and 0x140L != 0L) {
            navigateButton.setOnClickListener(navigateListener)
            closeButton.setOnClickListener(closeListener)
            reloadButton.setOnClickListener(reloadListener)
            goBackButton.setOnClickListener(goBackListener)
            forwardButton.setOnClickListener(goForwardListener)
            agreeButton.setOnClickListener(agreeListener)
        }
        if (dirtyFlags and 0x181L != 0L) {
            // closeButton follows buttonVisibility. Below, agreeButton's visibility follows
            // progressVisibility and its enabled state follows isContentFullyShown.
            closeButton.setVisibility(buttonVisibility)
        }
        if (dirtyFlags and 0x190L != 0L) {
            goBackButton.setImageDrawable(viewModelIsLoadingViewDrawable)
        }
        if (dirtyFlags and 0x188L != 0L) {
            forwardButton.setImageDrawable(viewModelIsDialogShownViewDrawable)
        }
        if (dirtyFlags and 0x182L != 0L) {
            // Agree stays disabled until isContentFullyShown is true. ReloadClickListener sets it
            // to false, which disables the button again on the next rebind.
            agreeButton.setEnabled(viewModelIsContentFullyShownBoolean)
        }
        if (dirtyFlags and 0x1a0L != 0L) {
            agreeButton.setVisibility(progressVisibility)
        }
        if (dirtyFlags and 0x184L != 0L) {
            // currentUrl is shown as the title text. That is why the listeners compare it with
            // title string resources to tell the terms page from the privacy policy page.
            BindingAdapters.bindText(titleText, currentUrl)
        }
    }

    /**
     * Handles agree taps on the terms and privacy policy pages, then routes to the PIN, pattern or
     * registration screen. An unregistered user agreeing to the terms is sent to the privacy
     * policy; agreeing there stores "4" and goes to registration. A registered user who already
     * has "4" stored goes from the terms page straight to the PIN or pattern screen.
     */
    class AgreeClickListener : View.OnClickListener {
        /**
         * executeBindings assigns this each time the fragment changes, and attaches the listener
         * to its button only after the first assignment.
         */
        lateinit var fragment: WebViewFragment

        override fun onClick(arg0: View) {
            // The static flag is set on every tap, before any page check.
            WebViewFragment.isAgreeClicked = true
            if (fragment.viewModel.currentUrl.value == fragment.getString(R.string.title_term)) {
                // Records the terms agreement in the data store and tracks an event. The privacy
                // policy check below then decides whether the user may go on.
                fragment.viewModel.dataStore.save(ApiEndpoint.AGREEMENT_CONFIRMED_VERSION, "7")
                Popinfo.trackEvent(fragment.context, "terms.agree.click", null)
                fragment.eventLogger.log("WebViewFragment", "tv_agree")
                if (!fragment.viewModel.isRegistered()) {
                    fragment.showPrivacyPolicy()
                    return
                }
                // A missing key reads as "", which the check below treats as not yet agreed.
                val agreedVersion = fragment.preferences.sharedPreferences
                    .getString("PrivacyPolicyAgreementConfirmedVersion", "") ?: ""
                // The privacy policy still has to be agreed to unless version "4" is on record
                if (StringUtils.isBlank(agreedVersion) || agreedVersion != "4") {
                    fragment.showPrivacyPolicy()
                    return
                }
            } else if (fragment.viewModel.currentUrl.value == fragment.getString(R.string.title_privacy_policy)) {
                val editor = fragment.preferences.editor
                editor.putString("PrivacyPolicyAgreementConfirmedVersion", "4")
                // commit writes synchronously, so the stored version is in place before the
                // navigation below.
                editor.commit()
                Popinfo.trackEvent(fragment.context, "privacyPolicy.agree.click", null)
                fragment.eventLogger.log("WebViewFragment", "pv_agree")
            }
            if (fragment.viewModel.isRegistered()) {
                // A non-empty PIN in the data store opens the PIN screen with loginPinCode true.
                // Otherwise the pattern screen opens with typeInput 0. Both paths clear the
                // window's fullscreen flag.
                val pinCode = fragment.viewModel.dataStore.load(ApiEndpoint.LOGIN_PIN_CODE) as String
                if (pinCode.length > 0) {
                    val bundle = Bundle()
                    bundle.putBoolean("loginPinCode", true)
                    NavigationFinder.find(fragment.binding.root).navigate(R.id.pinCodeFragment, bundle, null)
                    fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                } else {
                    val bundle = Bundle()
                    bundle.putInt("typeInput", 0)
                    NavigationFinder.find(fragment.binding.root).navigate(R.id.patternFragment, bundle, null)
                    fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
            } else {
                // This unregistered path is reached from the privacy policy page or any page other
                // than the terms. The terms page already returned earlier for unregistered users.
                Popinfo.trackEvent(fragment.context, "terms.agree.click", null)
                fragment.eventLogger.log("WebViewFragment", "tv_agree")
                val bundle = Bundle()
                bundle.putBoolean("isRegister", true)
                NavigationFinder.find(fragment.binding.root).navigate(R.id.registerFragment, bundle, null)
            }
        }
    }

    class GoForwardClickListener : View.OnClickListener {
        lateinit var fragment: WebViewFragment

        override fun onClick(arg0: View) {
            // Moves only when the WebView has forward history; otherwise a tap does nothing.
            if (fragment.webView.canGoForward()) {
                fragment.webView.goForward()
            }
        }
    }

    class NavigateClickListener : View.OnClickListener {
        lateinit var fragment: WebViewFragment

        override fun onClick(arg0: View) {
            // Passes the tapped view on to the fragment.
            fragment.onNavigateButtonClicked(arg0)
        }
    }

    class CloseClickListener : View.OnClickListener {
        lateinit var fragment: WebViewFragment

        override fun onClick(arg0: View) {
            fragment.closeWebView()
        }
    }

    class GoBackClickListener : View.OnClickListener {
        lateinit var fragment: WebViewFragment

        override fun onClick(arg0: View) {
            // Back navigation is refused on the privacy policy page even when history exists.
            if (fragment.webView.canGoBack() &&
                fragment.viewModel.currentUrl.value != fragment.getString(R.string.title_privacy_policy)
            ) {
                fragment.webView.goBack()
            }
        }
    }

    class ReloadClickListener : View.OnClickListener {
        lateinit var fragment: WebViewFragment

        override fun onClick(arg0: View) {
            // A tap is ignored unless the fragment allows a reload and loadingState is None. Each
            // branch that fetches content sets loadingState to Api first, which blocks further
            // taps while it stays Api.
            if (fragment.canReload() && AppState.loadingState == LoadingState.None) {
                fragment.eventLogger.log("WebViewFragment", "reload")
                fragment.scrollView.scrollTo(0, 0)
                // Clearing this flag disables the agree button until isContentFullyShown becomes
                // true again.
                fragment.viewModel.isContentFullyShown.value = false
                // The source is chosen from the launch arguments in this order: first launch,
                // terms, license, privacy policy. Only when none applies is the WebView simply
                // reloaded.
                if (fragment.args.isFirstLaunch) {
                    AppState.loadingState = LoadingState.Api
                    if (fragment.viewModel.currentUrl.value == fragment.getString(R.string.title_term)) {
                        // On first launch, the terms page replaces content with the LiveData
                        // stored under FIRST_TERM_URL; other pages call loadContent. Either way,
                        // content is then observed with viewLifecycleOwner, so updates stop with
                        // the fragment's view.
                        val viewModel = fragment.viewModel
                        @Suppress("UNCHECKED_CAST")
                        viewModel.content =
                            viewModel.dataStore.load(ApiEndpoint.FIRST_TERM_URL) as MutableLiveData<ContentHtml>
                    } else {
                        fragment.viewModel.loadContent()
                    }
                    fragment.viewModel.content.observe(fragment.viewLifecycleOwner, WebContentObserver(fragment, 1))
                } else if (fragment.args.isTerm) {
                    AppState.loadingState = LoadingState.Api
                    // content is replaced before observe is called, so the observer attaches to
                    // the LiveData loaded from TERM_URL and not to the previous one.
                    val viewModel = fragment.viewModel
                    @Suppress("UNCHECKED_CAST")
                    viewModel.content =
                        viewModel.dataStore.load(ApiEndpoint.TERM_URL) as MutableLiveData<ContentHtml>
                    fragment.viewModel.content.observe(fragment.viewLifecycleOwner, TermContentObserver(fragment, 0))
                } else if (fragment.args.isLicense) {
                    AppState.loadingState = LoadingState.Api
                    // Same pattern as the terms branch, using LICENSE_URL and
                    // LicenseContentObserver.
                    val viewModel = fragment.viewModel
                    @Suppress("UNCHECKED_CAST")
                    viewModel.content =
                        viewModel.dataStore.load(ApiEndpoint.LICENSE_URL) as MutableLiveData<ContentHtml>
                    fragment.viewModel.content.observe(fragment.viewLifecycleOwner, LicenseContentObserver(fragment, 0))
                } else if (fragment.args.isPrivacyPolicy) {
                    // The privacy policy reloads through loadContent and is observed with
                    // WebContentObserver(fragment, 2), whereas first launch uses argument 1.
                    AppState.loadingState = LoadingState.Api
                    fragment.viewModel.loadContent()
                    fragment.viewModel.content.observe(fragment.viewLifecycleOwner, WebContentObserver(fragment, 2))
                } else {
                    fragment.webView.reload()
                }
            }
        }
    }

    companion object {
        /**
         * Maps layout ids of views with no binding expressions to slots 8–11 of the mapBindings
         * array. These slot numbers must agree with the casts in init.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.scroll_web_view, 8)
            sViewsWithIds.put(R.id.webview, 9)
            sViewsWithIds.put(jp.quavalor.popinfo.sdk.R.id.progressbar, 10)
            sViewsWithIds.put(R.id.webview_footer, 11)
        }
    }
}
