/*
 * Keeps an address-entry screen's views in sync with an AddressInputViewModel and wires its two
 * buttons to an AddressInputFragment. The setters and each observed LiveData or ObservableField OR
 * a bit into dirtyFlags and request a rebind. executeBindings later takes those bits and updates
 * only the views whose inputs changed. Text typed into the four PopupEditText fields flows back
 * into the view model through inverse listeners, which are attached on a full pass. The nested
 * click listeners share one throttle timestamp, log the tap, and then either navigate to a
 * confirmation screen or open a search fragment in the parent container.
 */
package app.zaltevex.binding

import adapters.BindingAdapters

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import constants.AccountStatus
import app.bank.info.AccountInfoCache
import app.bank.info.AddressInfo
import debounce.ClickDebouncer as ClickThrottle
import app.dialog2.NavigationHelper.PendingNavigator
import compat.ColorResources.DrawableLoader
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.SearchParameter
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressInputFragment
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressSearchFragment
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressTelParentFragment
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressInputViewModel
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText

/**
 * Each bindings index must hold the view type cast here, or construction throws
 * ClassCastException; slot 0 is the root LinearLayout and slots 12 to 15 come from sViewsWithIds.
 */
class AddressInputBinding2 private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>,
) : AddressInputBinding(
  bindingComponent,
  view,
  bindings[2] as Button,
  bindings[11] as Button,
  bindings[9] as TextView,
  bindings[7] as TextView,
  bindings[4] as TextView,
  bindings[3] as TextView,
  bindings[5] as TextView,
  bindings[8] as PopupEditText,
  bindings[10] as PopupEditText,
  bindings[1] as PopupEditText,
  bindings[6] as PopupEditText,
) {

  /**
   * mapBindings walks the inflated tree into a 16-slot array: tagged views fill slots 0 to 11, and
   * the ids in sViewsWithIds fill 12 to 15.
   */
  constructor(
    view: View,
    bg: DataBindingComponent?,
  ) : this(bg, view, ViewDataBinding.mapBindings(bg, view, 16, null, sViewsWithIds))

  /**
   * Created once in executeBindings and reused; only its fragment field is swapped when the
   * fragment variable changes.
   */
  @JvmField
  var mFragmentNextClickAndroidViewViewOnClickListener: NextClickListener? = null

  @JvmField
  var mFragmentSearchClickAndroidViewViewOnClickListener: SearchClickListener? = null

  /**
   * Fires when etAddress2's text changes and writes the text into the view model's address2; it
   * does nothing while the view model or that LiveData is null.
   */
  @JvmField
  val mOldBindingSnippetTextValueAttrChanged: InverseBindingListener =
      object : InverseBindingListener {
        override fun onChange() {
          val newValue: String? = BindingAdapters.getTextString(etAddress2)
          mViewModel?.run {
            address2?.value = newValue
          }
        }
      }

  /**
   * Same pattern as above, pushing etName's text into the view model's name.
   */
  @JvmField
  val mOldBindingSnippetTextValueAttrChanged2: InverseBindingListener =
      object : InverseBindingListener {
        override fun onChange() {
          val newValue: String? = BindingAdapters.getTextString(etName)
          mViewModel?.run {
            name?.value = newValue
          }
        }
      }

  @JvmField
  val mOldBindingSnippetTextValueAttrChanged3: InverseBindingListener =
      object : InverseBindingListener {
        override fun onChange() {
          val newValue: String? = BindingAdapters.getTextString(etPostalCode)
          mViewModel?.run {
            postalCode?.value = newValue
          }
        }
      }

  @JvmField
  val mOldBindingSnippetTextValueAttrChanged4: InverseBindingListener =
      object : InverseBindingListener {
        override fun onChange() {
          val newValue: String? = BindingAdapters.getTextString(etAddress1)
          mViewModel?.run {
            address1?.value = newValue
          }
        }
      }

  /**
   * Bits 0x1 to 0x100 mark the nine observed fields (local ids 0 to 8), 0x200 the fragment, 0x400
   * the view model and 0x800 a full refresh; it starts at -1 until init calls invalidateAll.
   */
  @JvmField
  var dirtyFlags: Long = -1L

  // The base class's views, passed in the order of its constructor, under their layout names.
  private val btnAddressSearch: Button get() = buttonNext
  private val btnNext: Button get() = buttonBack
  private val lblName: TextView get() = titleText
  private val lblAddress2: TextView get() = postCodeLabel
  private val txtTelNum: TextView get() = addressLabel
  private val lblSearchDescription: TextView get() = telNumLabel
  private val lblAddress1: TextView get() = noteText
  private val etAddress2: PopupEditText get() = postCodeInput
  private val etName: PopupEditText get() = addressInput
  private val etPostalCode: PopupEditText get() = telNumInput
  private val etAddress1: PopupEditText get() = memoInput

  /**
   * Clearing the layout's binding tags after mapBindings has read them leaves the views untagged,
   * and the root then carries this binding so it can be looked up from the view.
   */
  init {
    btnAddressSearch.setTag(null)
    btnNext.setTag(null)
    lblName.setTag(null)
    lblAddress2.setTag(null)
    txtTelNum.setTag(null)
    lblSearchDescription.setTag(null)
    lblAddress1.setTag(null)
    (bindings[0] as LinearLayout).setTag(null)
    etAddress2.setTag(null)
    etName.setTag(null)
    etPostalCode.setTag(null)
    etAddress1.setTag(null)
    view.setTag(R.id.dataBinding, this)
    // Schedules the first pass with 0x800, which matches every mask below and so sets every view
    // and attaches the text watchers.
    invalidateAll()
  }

  /**
   * Any set bit, including the initial 0x800, means executeBindings still has work to do.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return dirtyFlags != 0L
    }
  }

  /**
   * This replaces rather than ORs the flags: 0x800 alone is enough because every view-updating
   * mask contains it.
   */
  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x800L
    }
    requestRebind()
  }

  /**
   * The framework calls this with the local id an observable was registered under in
   * executeBindings; a true result means a bit was set and a rebind is wanted.
   */
  public override fun onFieldChange(
    localFieldId: Int,
    obj: Any?,
    fieldId: Int,
  ): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeVmSearchEnabled(obj as MutableLiveData<*>?, fieldId)
      }
      1 -> {
        return onChangeVmName(obj as MutableLiveData<*>?, fieldId)
      }
      2 -> {
        return onChangeVmTelNumValid(obj as ObservableField<*>?, fieldId)
      }
      3 -> {
        return onChangeVmAddress1(obj as MutableLiveData<*>?, fieldId)
      }
      4 -> {
        return onChangeVmSubmitEnabled(obj as MutableLiveData<*>?, fieldId)
      }
      5 -> {
        return onChangeVmAddress2(obj as MutableLiveData<*>?, fieldId)
      }
      6 -> {
        return onChangeVmTelNum(obj as MutableLiveData<*>?, fieldId)
      }
      7 -> {
        return onChangeVmPostalCode(obj as MutableLiveData<*>?, fieldId)
      }
      8 -> {
        return onChangeVmCheckEnabled(obj as ObservableField<*>?, fieldId)
      }
    }
    // Ids outside 0 to 8 are not registered by this binding, so they change nothing.
    return false
  }

  /**
   * Only fieldId 0 (the whole value changed) marks the bit; any other field id is ignored and
   * returns false. The eight handlers below follow the same rule with their own bit.
   */
  private fun onChangeVmSearchEnabled(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  private fun onChangeVmName(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x2L
      }
      return true
    }
    return false
  }

  private fun onChangeVmTelNumValid(field: ObservableField<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x4L
      }
      return true
    }
    return false
  }

  private fun onChangeVmAddress1(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x8L
      }
      return true
    }
    return false
  }

  private fun onChangeVmSubmitEnabled(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x10L
      }
      return true
    }
    return false
  }

  private fun onChangeVmAddress2(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x20L
      }
      return true
    }
    return false
  }

  private fun onChangeVmTelNum(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x40L
      }
      return true
    }
    return false
  }

  private fun onChangeVmPostalCode(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x80L
      }
      return true
    }
    return false
  }

  private fun onChangeVmCheckEnabled(field: ObservableField<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x100L
      }
      return true
    }
    return false
  }

  /**
   * Example: when only name changes, the flags are 0x2. That passes the 0xdff and 0xc02 tests, so
   * name is read and etName's text is set; every other block's mask misses 0x2, so its views are
   * left alone.
   */
  public override fun executeBindings() {
    var dirtyFlags = 0L
    // Copying and zeroing under the lock lets a change that arrives during this pass set a fresh
    // bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val fragment = mFragment
    val viewModel = mViewModel
    var fragmentNextClickAndroidViewViewOnClickListener: NextClickListener? = null
    var fragmentSearchClickAndroidViewViewOnClickListener: SearchClickListener? = null
    // Fragment (0x200) or full refresh (0x800). When the fragment is null, both listener locals
    // stay null, and the setOnClickListener calls below then clear the buttons' listeners.
    if ((dirtyFlags and 0xa00L) != 0L && fragment != null) {
      fragmentNextClickAndroidViewViewOnClickListener =
          mFragmentNextClickAndroidViewViewOnClickListener
      if (fragmentNextClickAndroidViewViewOnClickListener == null) {
        fragmentNextClickAndroidViewViewOnClickListener = NextClickListener()
        mFragmentNextClickAndroidViewViewOnClickListener =
            fragmentNextClickAndroidViewViewOnClickListener
      }
      fragmentNextClickAndroidViewViewOnClickListener.fragment = fragment
      fragmentSearchClickAndroidViewViewOnClickListener =
          mFragmentSearchClickAndroidViewViewOnClickListener
      if (fragmentSearchClickAndroidViewViewOnClickListener == null) {
        fragmentSearchClickAndroidViewViewOnClickListener = SearchClickListener()
        mFragmentSearchClickAndroidViewViewOnClickListener =
            fragmentSearchClickAndroidViewViewOnClickListener
      }
      fragmentSearchClickAndroidViewViewOnClickListener.fragment = fragment
    }
    // These defaults are what the views receive when the view model or one of its fields is null,
    // because safeUnbox turns null into false.
    var telNumValidValue = false
    var lblAddress2Color = 0
    var lblNameColor = 0
    var lblAddress1Color = 0
    var searchButtonTextColor = 0
    var searchButtonBackground: Drawable? = null
    var lblSearchDescriptionColor = 0
    var name: String? = null
    var address1: String? = null
    var telNum: String? = null
    var postalCode: String? = null
    var submitEnabledValue = false
    var searchEnabledValue = false
    var address2: String? = null
    // 0xdff leaves out the fragment bit 0x200, so a fragment change alone skips all view-model
    // reads.
    if ((dirtyFlags and 0xdffL) != 0L) {
      if ((dirtyFlags and 0xc01L) != 0L) {
        val searchEnabled = viewModel?.searchEnabled
        // Re-registering under id 0 moves the observer to the current view model's LiveData and
        // matches case 0 in onFieldChange; each later block pairs its field with its own id in the
        // same way.
        updateLiveDataRegistration(0, searchEnabled)
        searchEnabledValue = ViewDataBinding.safeUnbox(searchEnabled?.value)
      }
      if ((dirtyFlags and 0xc02L) != 0L) {
        val vmName = viewModel?.name
        updateLiveDataRegistration(1, vmName)
        name = vmName?.value
      }
      if ((dirtyFlags and 0xc04L) != 0L) {
        val telNumValid = viewModel?.telNumValid
        updateRegistration(2, telNumValid)
        // A null view model or field counts as not valid, so the three labels get the disabled
        // colour and the three inputs are disabled.
        telNumValidValue = ViewDataBinding.safeUnbox(telNumValid?.get())
        val telNumInvalid = !telNumValidValue
        if ((dirtyFlags and 0xc04L) != 0L) {
          if (telNumInvalid) {
            dirtyFlags = dirtyFlags or 0x8000L or 0x80000L or 0x200000L
          } else {
            dirtyFlags = dirtyFlags or 0x4000L or 0x40000L or 0x100000L
          }
        }
        // The same valid or invalid choice drives all three label colours, and it is applied
        // together with the enabled state of the inputs further down.
        lblAddress2Color =
            if (telNumInvalid) getColorFromResource(lblAddress2, R.color.disable_text_color)
            else getColorFromResource(lblAddress2, R.color.enable_text_color)
        lblNameColor =
            if (telNumInvalid) getColorFromResource(lblName, R.color.disable_text_color)
            else getColorFromResource(lblName, R.color.enable_text_color)
        lblAddress1Color =
            if (telNumInvalid) getColorFromResource(lblAddress1, R.color.disable_text_color)
            else getColorFromResource(lblAddress1, R.color.enable_text_color)
      }
      if ((dirtyFlags and 0xc08L) != 0L) {
        val vmAddress1 = viewModel?.address1
        updateLiveDataRegistration(3, vmAddress1)
        address1 = vmAddress1?.value
      }
      if ((dirtyFlags and 0xc10L) != 0L) {
        val submitEnabled = viewModel?.submitEnabled
        updateLiveDataRegistration(4, submitEnabled)
        submitEnabledValue = ViewDataBinding.safeUnbox(submitEnabled?.value)
      }
      if ((dirtyFlags and 0xc20L) != 0L) {
        val vmAddress2 = viewModel?.address2
        updateLiveDataRegistration(5, vmAddress2)
        address2 = vmAddress2?.value
      }
      if ((dirtyFlags and 0xc40L) != 0L) {
        val vmTelNum = viewModel?.telNum
        updateLiveDataRegistration(6, vmTelNum)
        telNum = vmTelNum?.value
      }
      if ((dirtyFlags and 0xc80L) != 0L) {
        val vmPostalCode = viewModel?.postalCode
        updateLiveDataRegistration(7, vmPostalCode)
        postalCode = vmPostalCode?.value
      }
      // 0xd00 covers checkEnabled (0x100), a new view model or a full refresh.
      if ((dirtyFlags and 0xd00L) != 0L) {
        val checkEnabled = viewModel?.checkEnabled
        updateRegistration(8, checkEnabled)
        val checkEnabledValue = ViewDataBinding.safeUnbox(checkEnabled?.get())
        if ((dirtyFlags and 0xd00L) != 0L) {
          if (checkEnabledValue) {
            dirtyFlags = dirtyFlags or 0x2000L or 0x20000L
          } else {
            dirtyFlags = dirtyFlags or 0x1000L or 0x10000L
          }
        }
        // Example: when checkEnabled is true, the search button gets colorPrimaryDark text on
        // bg_button_flame_green and the description label gets the enabled colour; when it is
        // false, the button gets white text on bg_round_button and the label gets the disabled
        // colour.
        searchButtonTextColor = getColorFromResource(
            btnAddressSearch,
            if (checkEnabledValue) R.color.colorPrimaryDark else R.color.white)
        searchButtonBackground =
            if (checkEnabledValue)
            DrawableLoader.getDrawable(btnAddressSearch.context, R.drawable.bg_button_flame_green)
            else DrawableLoader.getDrawable(btnAddressSearch.context, R.drawable.bg_round_button)
        val checkDisabled = !checkEnabledValue
        if ((dirtyFlags and 0xd00L) != 0L) {
          dirtyFlags = dirtyFlags or (if (checkDisabled) 0x800000L else 0x400000L)
        }
        lblSearchDescriptionColor =
            if (checkDisabled) getColorFromResource(lblSearchDescription, R.color.disable_text_color)
            else getColorFromResource(lblSearchDescription, R.color.enable_text_color)
      }
    }
    // Background and colours are applied only when they were computed in the 0xd00 block above, so
    // they are never set from the null or 0 defaults of a skipped block.
    if ((dirtyFlags and 0xd00L) != 0L) {
      btnAddressSearch.setBackground(searchButtonBackground)
      btnAddressSearch.setTextColor(searchButtonTextColor)
      lblSearchDescription.setTextColor(lblSearchDescriptionColor)
    }
    // The search button's enabled state follows searchEnabled, independently of the checkEnabled
    // styling above.
    if ((dirtyFlags and 0xc01L) != 0L) {
      btnAddressSearch.setEnabled(searchEnabledValue)
    }
    // Both buttons get their listeners together, because both depend only on the fragment.
    if ((dirtyFlags and 0xa00L) != 0L) {
      btnAddressSearch.setOnClickListener(fragmentSearchClickAndroidViewViewOnClickListener)
      btnNext.setOnClickListener(fragmentNextClickAndroidViewViewOnClickListener)
    }
    if ((dirtyFlags and 0xc10L) != 0L) {
      btnNext.setEnabled(submitEnabledValue)
    }
    if ((dirtyFlags and 0xc04L) != 0L) {
      lblName.setTextColor(lblNameColor)
      lblAddress2.setTextColor(lblAddress2Color)
      lblAddress1.setTextColor(lblAddress1Color)
      // Only the address and name inputs follow telNumValid; etPostalCode stays enabled whatever
      // its value.
      etAddress2.setEnabled(telNumValidValue)
      etName.setEnabled(telNumValidValue)
      etAddress1.setEnabled(telNumValidValue)
    }
    if ((dirtyFlags and 0xc40L) != 0L) {
      BindingAdapters.setText(txtTelNum, telNum)
    }
    if ((dirtyFlags and 0xc20L) != 0L) {
      BindingAdapters.setText(etAddress2, address2)
    }
    // The watchers are attached only on a full refresh, so they are not added again when single
    // fields change.
    if ((dirtyFlags and 0x800L) != 0L) {
      BindingAdapters.setTextWatcher(etAddress2, mOldBindingSnippetTextValueAttrChanged)
      BindingAdapters.setTextWatcher(etName, mOldBindingSnippetTextValueAttrChanged2)
      BindingAdapters.setTextWatcher(etPostalCode, mOldBindingSnippetTextValueAttrChanged3)
      BindingAdapters.setTextWatcher(etAddress1, mOldBindingSnippetTextValueAttrChanged4)
    }
    // setText runs after the watchers are in place, so on the first pass setting the text can
    // trigger the inverse listeners and write back to the view model.
    if ((dirtyFlags and 0xc02L) != 0L) {
      BindingAdapters.setText(etName, name)
    }
    if ((dirtyFlags and 0xc80L) != 0L) {
      BindingAdapters.setText(etPostalCode, postalCode)
    }
    if ((dirtyFlags and 0xc08L) != 0L) {
      BindingAdapters.setText(etAddress1, address1)
    }
  }

  /**
   * Variable id 2 is reported as changed, and the 0x200 bit then refreshes only the click
   * listeners.
   */
  public override fun setFragment(fragment: AddressInputFragment?) {
    this.mFragment = fragment
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x200L
    }
    notifyPropertyChanged(2)
    super.requestRebind()
  }

  /**
   * Marks 0x400, which lies in every field mask, so all view-model-driven views are re-read and
   * re-registered.
   */
  public override fun setViewModel(viewModel: AddressInputViewModel?) {
    this.mViewModel = viewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x400L
    }
    notifyPropertyChanged(4)
    super.requestRebind()
  }

  /**
   * Only ids 2 (fragment) and 4 (view model) are known; any other id returns false. A wrong type
   * for a known id throws ClassCastException.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    if (2 == variableId) {
      setFragment(variable as AddressInputFragment?)
    }
    else if (4 == variableId) {
      setViewModel(variable as AddressInputViewModel?
          )
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Decides the confirmation screen for the next step; it uses whatever fragment executeBindings
   * last assigned.
   */
  class NextClickListener : View.OnClickListener {
    @JvmField
    var fragment: AddressInputFragment? = null

    override fun onClick(view: View): Unit {
      // A tap before a fragment has been bound throws NullPointerException here.
      val fragment = this.fragment!!
      // Ignore taps that follow the previous one within 500 ms
      val isRepeatedClick: Boolean
      // The timestamp is shared with SearchClickListener. Example: after an accepted tap at 1000
      // ms, a tap on either button at 1400 ms is ignored, and one at 1500 ms is accepted.
      if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 500L) {
        ClickThrottle.lastClickTime = System.currentTimeMillis()
        isRepeatedClick = false
      } else {
        isRepeatedClick = true
      }
      if (!isRepeatedClick) {
        fragment.firebaseAnalyticsHelper.logItemSelection("AddressInputFragment",
            "btn_next_click")
        // The list comes from the shared cached session rather than from the view model.
        val aiList: List<AddressInfo> = AccountInfoCache.instance.session.addressInfoList
        // An empty or one-entry list always goes to the first confirmation screen.
        if (aiList.size > 1) {
          val currentList: MutableList<AddressInfo> = ArrayList()
          for (addressInfo: AddressInfo in aiList) {
            // An entry counts only when its change part is "1" and its biometric flag equals the
            // REGISTERED code.
            if (addressInfo.changeAddressPart == "1" &&
                addressInfo.fidoBiometricUtilizationFlag == AccountStatus.REGISTERED.code
            ) {
              currentList.add(addressInfo)
            }
          }
          // The second screen is used only when every entry matches; for example, 3 of 3 matching
          // goes there, but 2 of 3 falls through.
          if (currentList.size == aiList.size) {
            PendingNavigator.forFragment(fragment) .navigateWithArgs(
            R.id.action_addressInputFragment_to_addressConfirm2Fragment,
                fragment.buildResultBundle())
            return
          }
        }
        // Both routes pass the same result bundle that the fragment builds.
        PendingNavigator.forFragment(fragment) .navigateWithArgs(
            R.id.action_addressInputFragment_to_addressConfirm1Fragment,
                fragment.buildResultBundle())
      }
    }
  }

  /**
   * Opens the address search screen on top of the parent container instead of navigating through
   * the graph.
   */
  class SearchClickListener : View.OnClickListener {
    @JvmField
    var fragment: AddressInputFragment? = null

    override fun onClick(view: View): Unit {
      val fragment = this.fragment!!
      // Ignore taps that follow the previous one within 500 ms
      val isRepeatedClick: Boolean
      if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 500L) {
        ClickThrottle.lastClickTime = System.currentTimeMillis()
        isRepeatedClick = false
      } else {
        isRepeatedClick = true
      }
      if (!isRepeatedClick) {
        fragment.firebaseAnalyticsHelper.logItemSelection("AddressInputFragment",
            "btn_address_search_click")
        // Expects this fragment to sit in a NavHostFragment inside an AddressTelParentFragment;
        // any other hierarchy throws on the cast or on the null check.
        val parentFragment: Fragment =
            (fragment.parentFragment as NavHostFragment).parentFragment!!
        val telParentFragment: Fragment = parentFragment as AddressTelParentFragment
        // リクエストパラメータ生成
        val parameter = SearchParameter()
        // The search keyword is the kana value and the region is the postal code; either value
        // being null throws before anything is shown.
        parameter.keyword = fragment.viewModel.kana.value!!
        parameter.region = fragment.viewModel.postalCode.value!!

        // The search fragment reads the parameter back under the key "NaviParameter".
        val extras: Bundle = Bundle()
        extras.putParcelable("NaviParameter", parameter)

        // Runs before the transaction is built and throws if no handler is registered.
        ViewHandlerHolder.transactionAddHandler!!.onYes()
        val childFm: FragmentManager = telParentFragment.childFragmentManager
        val ft: FragmentTransaction = childFm.beginTransaction()
        // The four animations are the enter, exit, pop-enter and pop-exit animations, in that
        // order.
        ft.setCustomAnimations(R.anim.slide_from_bottom, R.anim.slide_to_top,
            R.anim.slide_from_top, R.anim.slide_to_bottom)
        val nextFragment: Fragment = AddressSearchFragment()
        nextFragment.setArguments(extras)
        // Added rather than replaced, so the current screen stays under the search fragment in
        // comm_frame.
        ft.add(R.id.comm_frame, nextFragment, null)
        ft.commit()
      }
    }
  }

  /**
   * Views found by id rather than by binding tag; they take slots 12 to 15 and need no field of
   * their own.
   */
  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    /**
     * This runs once when the class is loaded, so the map is filled before any binding calls
     * mapBindings.
     */
    init {
      sViewsWithIds.put(R.id.lbl_postal_code_text, 12)
      sViewsWithIds.put(R.id.lbl_postal_code_input_des_text, 13)
      sViewsWithIds.put(R.id.lbl_address_detail_one_des_text, 14)
      sViewsWithIds.put(R.id.lbl_address_detail2_des_text, 15)
    }
  }
}
