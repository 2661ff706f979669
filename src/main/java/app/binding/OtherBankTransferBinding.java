/*
 * Binds a transfer screen's root layout, next button and bank list to its fragment and view model:
 * two LiveData values decide whether the root layout is visible and whether the button is enabled,
 * and a click listener passes the click to the fragment. Setters and onFieldChange set bits in
 * dirtyFlags under the object's lock and request a rebind. executeBindings takes and clears those
 * bits under the same lock, then updates only the views whose bits are set. On a click that gets
 * past the debounce, the listener logs an analytics event and navigates in one of two ways. It
 * either copies the chosen bank into the session's transfer draft and opens branch search, or it
 * passes the recent banks to the bank select screen.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import app.bank.info.AccountInfoCache;
import app.bank.info.BankTransferDraft;
import app.dialog2.NavigationHelper;

import java.util.ArrayList;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTROtherBankSelectParameter;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankTransferFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankTransferViewModel;

public final class OtherBankTransferBinding
  extends CtrOtherBankTransferBinding
{
  /**
   * Maps view ids that have no binding expressions to their slots in the bindings array. Slots 0
   * and 1 are not listed here; the private constructor casts them to the root layout and the next
   * button.
   */
  public static final SparseIntArray viewIndices = new SparseIntArray();
  /**
   * Kept between rebinds, so a new fragment only replaces the listener's fragment field instead of
   * creating another listener.
   */
  public OtherBankClickListener clickListener;
  /**
   * Bits: 1 isLoading9 changed, 2 selectedIndex changed, 4 fragment set, 8 view model set, 16 full
   * rebind. All bits start set, and invalidateAll() in the constructor replaces them with 16.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    viewIndices.put(R.id.scroll_area_other_bank_transfer, 2);
    viewIndices.put(R.id.lbl_choose_other_bank_des_text, 3);
    viewIndices.put(R.id.list_choose_other_bank_area, 4);
    viewIndices.put(R.id.lbl_other_bank_remittee_des1_text, 5);
    viewIndices.put(R.id.lbl_other_bank_remittee_des2_text, 6);
    viewIndices.put(R.id.button_layout_other_bank_transfer, 7);
  }
  
  public OtherBankTransferBinding(View root, DataBindingComponent bindingComponent)
  {
    // The size of 8 covers slots 0 to 7, and 7 is the highest index put into viewIndices.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, viewIndices));
  }
  
  private OtherBankTransferBinding(View root, DataBindingComponent bindingComponent, Object[] bindings)
  {
    super(bindingComponent, root, (ConstraintLayout)bindings[0], (Button)bindings[1], (RecyclerView)bindings[4]);
    LinearLayout buttonLayout = (LinearLayout)bindings[7];
    TextView chooseBankLabel = (TextView)bindings[3];
    TextView remitteeLabel1 = (TextView)bindings[5];
    TextView remitteeLabel2 = (TextView)bindings[6];
    NestedScrollView scrollArea = (NestedScrollView)bindings[2];
    // Tags are cleared on the two bound views after mapBindings has used them to locate those
    // views.
    this.rootLayout.setTag(null);
    this.nextButton.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so the binding can be found from
    // its view.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty so the first executeBindings() binds all views.
    invalidateAll();
  }
  
  @Override
  public final void setFragment(CTROtherBankTransferFragment fragment)
  {
    this.mFragment = fragment;
    // The lock makes this OR and the read-and-clear in executeBindings atomic with each other, so
    // a change made during a rebind stays set for the next one.
    synchronized (this)
    {
      this.dirtyFlags |= 4L;
    }
    // Uses 2, the same id that setVariable maps to the fragment; the view model below uses 4 in
    // the same way.
    notifyPropertyChanged(2);
    requestRebind();
  }
  
  @Override
  public final void setViewModel(CTROtherBankTransferViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 8L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirty;
    synchronized (this)
    {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CTROtherBankTransferFragment fragment = this.mFragment;
    CTROtherBankTransferViewModel viewModel = this.mViewModel;
    OtherBankClickListener listener;
    // Mask 0x14 is bit 4 (fragment set) plus bit 16 (full rebind). If the fragment is null,
    // listener stays null, and the button's click listener is cleared further down.
    if (((dirty & 0x14L) != 0L) && (fragment != null))
    {
      listener = this.clickListener;
      if (listener == null)
      {
        listener = new OtherBankClickListener();
        this.clickListener = listener;
      }
      listener.fragment = fragment;
    }
    else
    {
      listener = null;
    }
    int visibility;
    boolean enabled;
    // Mask 0x1B covers every bit that can change visibility or the enabled state: 1, 2, 8 and 16.
    // Only a change of the fragment alone skips this block.
    if ((0x1BL & dirty) != 0L)
    {
      long visibilityDirty = dirty & 0x19L;
      if (visibilityDirty != 0L)
      {
        MutableLiveData<Boolean> isLoading;
        if (viewModel != null) {
          isLoading = viewModel.isLoaded();
        } else {
          isLoading = null;
        }
        // Id 0 here is the one onFieldChange() maps to bit 1; id 1 below maps to bit 2. Swapping them would
        // refresh the wrong view.
        updateLiveDataRegistration(0, isLoading);
        // safeUnbox turns a null LiveData or a null value into false, so when no view model is
        // set, the root layout is hidden.
        boolean visible = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
        if (visibilityDirty != 0L) {
          dirty |= visible ? 64L : 32L;
        }
        // INVISIBLE keeps the layout's space while hidden.
        if (!visible) {
          visibility = View.INVISIBLE;
        } else {
          visibility = View.VISIBLE;
        }
      }
      else
      {
        // Used when only bit 2 is set. For example, with dirty = 2, the 0x19 check below is 0, so
        // this default never reaches the view.
        visibility = View.VISIBLE;
      }
      long enabledDirty = dirty & 0x1AL;
      if (enabledDirty != 0L)
      {
        MutableLiveData<Integer> selectedIndex;
        if (viewModel != null) {
          selectedIndex = viewModel.getSelectedIndex();
        } else {
          selectedIndex = null;
        }
        updateLiveDataRegistration(1, selectedIndex);
        // A null view model or a null value unboxes to 0, which passes the test. So the button is
        // disabled only when the index is -1 or lower.
        if (ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(selectedIndex != null ? selectedIndex.getValue() : null)) > -1) {
          enabled = true;
        } else {
          enabled = false;
        }
        if (enabledDirty != 0L) {
          dirty |= enabled ? 256L : 128L;
        }
      }
      else
      {
        // Used when only bit 1 is set. With dirty = 1, the 0x1A check below fails, so the button
        // keeps its current state.
        enabled = false;
      }
    }
    else
    {
      enabled = false;
      visibility = View.VISIBLE;
    }
    if ((0x19L & dirty) != 0L) {
      this.rootLayout.setVisibility(visibility);
    }
    if ((dirty & 0x1AL) != 0L) {
      this.nextButton.setEnabled(enabled);
    }
    if ((dirty & 0x14L) != 0L) {
      this.nextButton.setOnClickListener(listener);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True as soon as any bit is set, including right after construction, because the
      // constructor calls invalidateAll().
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns instead of ORing, so earlier bits are dropped. That loses nothing, because 16 is
      // part of each mask in executeBindings.
      this.dirtyFlags = 16L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Local id 0 is the isLoaded LiveData and sets bit 1; local id 1 is selectedIndex and sets bit
    // 2. Only fieldId 0 counts as a change, and returning true lets the base class schedule a
    // rebind.
    if (localFieldId != 0)
    {
      if (localFieldId != 1) {
        return false;
      }
      object = (MutableLiveData)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          this.dirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    object = (MutableLiveData)object;
    if (fieldId == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    // Id 2 is the fragment and id 4 is the view model; any other id is rejected with false.
    if (2 == variableId) {
      setFragment((CTROtherBankTransferFragment)value);
    } else {
      if (4 != variableId) {
        return false;
      }
      setViewModel((CTROtherBankTransferViewModel)value);
    }
    return true;
  }
  
  public static final class OtherBankClickListener
    implements View.OnClickListener
  {
    protected CTROtherBankTransferFragment fragment;

    public CTROtherBankTransferFragment getFragment() {
        return fragment;
    }
    
    @Override
    public final void onClick(View view)
    {
      CTROtherBankTransferFragment fragment = this.fragment;
      // Clicks within 500 ms of the previous one are ignored
      boolean tooSoon;
      // lastClickTime is a static field shared by all listeners that use it. If the last accepted
      // click was at t = 1000 and this one comes at t = 1300, the difference is 300, so the click
      // is dropped and lastClickTime stays at 1000.
      if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L)
      {
        ClickDebouncer.lastClickTime = System.currentTimeMillis();
        tooSoon = false;
      }
      else
      {
        tooSoon = true;
      }
      if (!tooSoon)
      {
        // This listener is attached to the button only when the fragment was non-null, so the
        // fragment is set here.
        AnalyticsTracker tracker = fragment.mFireBaseAnalyticsHelper;
        tracker.logEvent("CTROtherBankTransferFragment", "btn_next_click");
        // When the selected entry is not the last one, its title, description and subtitle become
        // the draft's bank code, name and additional code. The selected index is read again for
        // each field.
        if (!fragment.mViewModel.isLastSelected())
        {
          CTROtherBankTransferViewModel viewModel = fragment.mViewModel;
          BankTransferDraft draft = AccountInfoCache.instance.session.getCtrOtherBankRemitteeAccountInfo();
          draft.setRemitteeBankCode(viewModel.getBankList().get(viewModel.getSelectedIndex().getValue()).getTitle());
          draft.setRemitteeName(viewModel.getBankList().get(viewModel.getSelectedIndex().getValue()).getDescription());
          draft.setBankAdditionalCode(viewModel.getBankList().get(viewModel.getSelectedIndex().getValue()).getSubtitle());
          NavigationHelper.Companion.from(fragment).navigate(R.id.action_ctrOtherBankTransferFragment_to_ctrOtherBankBranchSearchFragment);
        }
        else
        {
          // When the last entry is selected, the recent banks go into a
          // CTROtherBankSelectParameter under the key "NaviParameter" for the bank select screen.
          NavigationHelper helper = NavigationHelper.Companion.from(fragment);
          CTROtherBankTransferViewModel viewModel = fragment.mViewModel;
          CTROtherBankSelectParameter parameter = new CTROtherBankSelectParameter();
          ArrayList bankList = (ArrayList) viewModel.getRecentBanks();
          parameter.setMemberBanks(bankList);
          Bundle bundle = new Bundle();
          bundle.putParcelable("NaviParameter", parameter);
          helper.navigate(R.id.action_ctrOtherBankTransferFragment_to_ctrOtherBankSelectFragment, bundle);
        }
      }
    }
  }
}
