/*
 * Binds the about-app list layout to an AboutAppListFragment and its AboutAppListViewModel. The
 * view model's title and subtitle LiveData fill two TextViews, and six clickable views get
 * listener objects that call back into the fragment. Setters and LiveData changes only set bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and redoes
 * just the parts they mark. Three of the listeners start a content load through ContentLoader and
 * observe the result, gated on the shared AppState.loadingState.
 */
package about

import adapters.BindingAdapters

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import aboutapp.ActionAboutAppToWalkThrough


import app.text.format.ApiEndpoint
import app.text.format.AppState
import app.text.format.LoadingState

import content.ContentLoader

import app.dispatch3.LiveDataObserver

import navigation.NavigationUtil as NavHelper

import app.banking.main.FragmentObserver
import app.banking.main.ScreenObserver

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml
import jp.pellazo.jp_bank.dc.bankingapp.menu.ui.AboutAppListFragment
import jp.pellazo.jp_bank.dc.bankingapp.menu.viewmodel.AboutAppListViewModel

/**
 * The primary constructor takes the slot array built by mapBindings and hands slots 1 and 3 to 8
 * to the base class in that class's fixed order; slot 0 is the root layout and slot 2 the
 * subtitle.
 */
class AboutAppListFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : AboutAppListBinding(
    bindingComponent,
    root,
    bindings[1] as ImageView,
    bindings[3] as ImageView,
    bindings[5] as ConstraintLayout,
    bindings[7] as ConstraintLayout,
    bindings[6] as ConstraintLayout,
    bindings[4] as ConstraintLayout,
    bindings[8] as TextView
) {
    /**
     * Listener objects cached across passes: each stays null until the first pass that binds a
     * non-null fragment, and later passes reuse it and only repoint its value.
     */
    var termListener: TermClickListener? = null
    var walkThroughListener: WalkThroughClickListener? = null
    var licenseListener: LicenseClickListener? = null
    var backListener: BackClickListener? = null
    var menuListener: MenuClickListener? = null
    var policyListener: PolicyClickListener? = null

    // The base class's variables and views under the names used here.
    private var mFragment: AboutAppListFragment?
        get() = fragment
        set(value) { fragment = value }
    private var mViewModel: AboutAppListViewModel?
        get() = viewModel
        set(value) { viewModel = value }
    /**
     * Slot mapping from the base constructor: back 1, menu 3, walk-through 4, license 5, term 6,
     * policy 7, title 8.
     */
    private val backButton: ImageView get() = iconFirst
    private val menuButton: ImageView get() = iconSecond
    private val licenseButton: ConstraintLayout get() = containerFirst
    private val policyButton: ConstraintLayout get() = containerSecond
    private val termButton: ConstraintLayout get() = containerThird
    private val walkThroughButton: ConstraintLayout get() = containerFourth
    private val titleText: TextView get() = titleView

    // 0x1: subtitle, 0x2: title, 0x4: fragment, 0x8: viewModel, 0x10: everything
    var dirtyFlags: Long = -1L
    /**
     * Held here rather than in the base class, and assigned from slot 2 in init.
     */
    val subtitleText: TextView

    /**
     * 13 is the slot count: slots 0 to 8 hold the tagged views cast in the primary constructor,
     * and 9 to 12 hold the id-only views listed in sViewsWithIds.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds)
    )

    init {
        // Tags are cleared once mapBindings has located the views.
        this.backButton.setTag(null)
        this.menuButton.setTag(null)
        this.licenseButton.setTag(null)
        this.policyButton.setTag(null)
        this.termButton.setTag(null)
        this.walkThroughButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        subtitleText = bindings[2] as TextView
        this.subtitleText.setTag(null)
        this.titleText.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this)
        // Sets the full-rebind bit, so the first executeBindings fills both texts and all six
        // listeners.
        invalidateAll()
    }

    override fun setFragment(fragment: AboutAppListFragment?) {
        this.mFragment = fragment
        synchronized(this) {
            // Bit 0x4 falls only inside the listener mask, so the next pass rebuilds click
            // listeners and leaves the texts alone.
            dirtyFlags = dirtyFlags or 0x4L
        }
        // 2 is the fragment's variable id, matching setVariable.
        notifyPropertyChanged(2)
        requestRebind()
    }

    override fun setViewModel(viewModel: AboutAppListViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read and re-register both LiveData fields without
            // touching listeners.
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, because 0x10 alone already selects every branch in
            // executeBindings.
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True from construction until a pass clears the flags, and true again after any
            // setter or observed LiveData change.
            return dirtyFlags != 0L
        }
    }

    // variable id 2 is the fragment, 4 the view model
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (2 == variableId) {
            setFragment(variable as AboutAppListFragment?)
        } else if (4 == variableId) {
            setViewModel(variable as AboutAppListViewModel?)
        } else {
            // Any other id leaves all state untouched and reports false.
            variableSet = false
        }
        return variableSet
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration: 0 for subtitle, 1 for title.
     * A true result makes the base class schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSubtitle(value as MutableLiveData<*>?, fieldId)
            1 -> return onChangeViewModelTitle(value as MutableLiveData<*>?, fieldId)
        }
        return false
    }

    // field id 0 means all properties changed
    private fun onChangeViewModelSubtitle(viewModelSubtitle: MutableLiveData<*>?, fieldId: Int): Boolean {
        // Only fieldId 0 marks the subtitle dirty; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTitle(viewModelTitle: MutableLiveData<*>?, fieldId: Int): Boolean {
        // Same rule as the subtitle handler, but it sets the title bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // The flags are read and zeroed under the lock, so a change arriving during this pass sets
        // new bits for the next pass instead of being lost.
        val dirty = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val fragment = mFragment
        val viewModel = mViewModel
        // 0x14 selects the fragment bit 0x4 or the full-rebind bit 0x10.
        val listenerFlags = dirty and 0x14L
        var termListenerFragment: TermClickListener? = null
        var walkThroughListenerFragment: WalkThroughClickListener? = null
        var licenseListenerFragment: LicenseClickListener? = null
        var backListenerFragment: BackClickListener? = null
        var menuListenerFragment: MenuClickListener? = null
        var policyListenerFragment: PolicyClickListener? = null
        var viewModelSubtitleGetValue: String? = null
        var viewModelTitleGetValue: String? = null
        // With a null fragment, all six locals stay null, so the setOnClickListener calls below
        // remove the click handlers.
        if (listenerFlags != 0L && fragment != null) {
            // Each listener is created once, then pointed at the current fragment.
            termListenerFragment = termListener
            if (termListenerFragment == null) {
                termListenerFragment = TermClickListener()
                termListener = termListenerFragment
            }
            termListenerFragment.value = fragment
            walkThroughListenerFragment = walkThroughListener
            if (walkThroughListenerFragment == null) {
                walkThroughListenerFragment = WalkThroughClickListener()
                walkThroughListener = walkThroughListenerFragment
            }
            walkThroughListenerFragment.value = fragment
            licenseListenerFragment = licenseListener
            if (licenseListenerFragment == null) {
                licenseListenerFragment = LicenseClickListener()
                licenseListener = licenseListenerFragment
            }
            licenseListenerFragment.value = fragment
            backListenerFragment = backListener
            if (backListenerFragment == null) {
                backListenerFragment = BackClickListener()
                backListener = backListenerFragment
            }
            backListenerFragment.value = fragment
            menuListenerFragment = menuListener
            if (menuListenerFragment == null) {
                menuListenerFragment = MenuClickListener()
                menuListener = menuListenerFragment
            }
            menuListenerFragment.value = fragment
            policyListenerFragment = policyListener
            if (policyListenerFragment == null) {
                policyListenerFragment = PolicyClickListener()
                policyListener = policyListenerFragment
            }
            policyListenerFragment.value = fragment
        }
        // 0x1b is every bit except the fragment bit; for example, dirty 0x4 from setFragment skips
        // both LiveData reads.
        if ((dirty and 0x1bL) != 0L) {
            if ((dirty and 0x19L) != 0L) {
                // A null view model gives a null LiveData, which drops the old registration and
                // leaves the text value null.
                val viewModelSubtitle = viewModel?.subtitle
                // Registering at index 0 routes later subtitle changes to onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, viewModelSubtitle)
                viewModelSubtitleGetValue = viewModelSubtitle?.value
            }
            if ((dirty and 0x1aL) != 0L) {
                val viewModelTitle = viewModel?.title
                updateLiveDataRegistration(1, viewModelTitle)
                viewModelTitleGetValue = viewModelTitle?.value
            }
        }
        if (listenerFlags != 0L) {
            this.backButton.setOnClickListener(backListenerFragment)
            this.menuButton.setOnClickListener(menuListenerFragment)
            this.licenseButton.setOnClickListener(licenseListenerFragment)
            this.policyButton.setOnClickListener(policyListenerFragment)
            this.termButton.setOnClickListener(termListenerFragment)
            this.walkThroughButton.setOnClickListener(walkThroughListenerFragment)
        }
        // 0x19 means full rebind, view model or subtitle. Dirty 0x1 from a subtitle change updates
        // only the subtitle, while 0x8 updates both texts.
        if ((dirty and 0x19L) != 0L) {
            BindingAdapters.setText(subtitleText, viewModelSubtitleGetValue)
        }
        if ((dirty and 0x1aL) != 0L) {
            BindingAdapters.setText(titleText, viewModelTitleGetValue)
        }
    }

    /**
     * executeBindings sets value before attaching the listener, so the value!! reads below depend
     * on that order.
     */
    class TermClickListener : View.OnClickListener {
        var value: AboutAppListFragment? = null
        override fun onClick(view: View) {
            val fragment = value!!
            // A tap is ignored unless the fragment allows clicks and no load is running. Setting
            // the state to Api next makes the term, license and policy listeners ignore taps until
            // the state is None again.
            if (fragment.canClick() && AppState.loadingState == LoadingState.None) {
                fragment.eventLogger().logEvent("AboutAppListFragment", "button_term")
                AppState.loadingState = LoadingState.Api
                val viewModel = fragment.viewModel
                // Replaces contentHtml with a fresh LiveData from ContentLoader, so the observer
                // below attaches to this load and not an earlier one.
                viewModel.contentHtml = ContentLoader.load(viewModel.repository, ApiEndpoint.TERM_URL) as MutableLiveData<ContentHtml>
                // Observed with the fragment as lifecycle owner.
                fragment.viewModel.contentHtml.observe(fragment, FragmentObserver(fragment, 11))
            }
        }
    }

    /**
     * Forwards the tap to onClickBack.
     */
    class BackClickListener : View.OnClickListener {
        var value: AboutAppListFragment? = null
        override fun onClick(view: View) {
            value!!.onClickBack(view)
        }
    }

    /**
     * Same gate and load as the term listener, but with the license endpoint and a ScreenObserver.
     */
    class LicenseClickListener : View.OnClickListener {
        var value: AboutAppListFragment? = null
        override fun onClick(view: View) {
            val fragment = value!!
            if (fragment.canClick() && AppState.loadingState == LoadingState.None) {
                fragment.eventLogger().logEvent("AboutAppListFragment", "button_license")
                AppState.loadingState = LoadingState.Api
                val viewModel = fragment.viewModel
                viewModel.contentHtml = ContentLoader.load(viewModel.repository, ApiEndpoint.LICENSE_URL) as MutableLiveData<ContentHtml>
                fragment.viewModel.contentHtml.observe(fragment, ScreenObserver(fragment, 11))
            }
        }
    }

    /**
     * Same flow with the privacy policy endpoint, observed through LiveDataObserver.
     */
    class PolicyClickListener : View.OnClickListener {
        var value: AboutAppListFragment? = null
        override fun onClick(view: View) {
            val fragment = value!!
            if (fragment.canClick() && AppState.loadingState == LoadingState.None) {
                fragment.eventLogger().logEvent("AboutAppListFragment", "button_policy")
                AppState.loadingState = LoadingState.Api
                val viewModel = fragment.viewModel
                viewModel.contentHtml = ContentLoader.load(viewModel.repository, ApiEndpoint.PRIVACY_POLICY_URL) as MutableLiveData<ContentHtml>
                fragment.viewModel.contentHtml.observe(fragment, LiveDataObserver(fragment, 8))
            }
        }
    }

    /**
     * Forwards the tap to onClickMenu.
     */
    class MenuClickListener : View.OnClickListener {
        var value: AboutAppListFragment? = null
        override fun onClick(view: View) {
            value!!.onClickMenu(view)
        }
    }

    /**
     * Logs the tap and navigates without the canClick or loading-state check used by the loading
     * listeners.
     */
    class WalkThroughClickListener : View.OnClickListener {
        var value: AboutAppListFragment? = null
        override fun onClick(view: View) {
            val fragment = value!!
            fragment.eventLogger().logEvent("AboutAppListFragment", "button_walkThrough")
            // The NavController is found from the fragment's binding root.
            NavHelper.findNavController(fragment.binding.root).navigate(ActionAboutAppToWalkThrough(false))
        }
    }

    companion object {
        /**
         * Views found by id rather than by binding tag, each keyed to its slot, 9 to 12, in the
         * mapBindings array.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.header, 9)
            sViewsWithIds.put(R.id.divide_view, 10)
            sViewsWithIds.put(R.id.button_version, 11)
            sViewsWithIds.put(R.id.webview_frame, 12)
        }
    }
}
