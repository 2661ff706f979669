/*
 * Binds a remittance-method screen's next button and account list to its fragment and view model.
 * The button is enabled from the view model's selectedIndex LiveData, and its click listener
 * passes the click to the fragment. Setters and onFieldChange set bits in dirtyFlags under the
 * object's lock and request a rebind; executeBindings takes and clears the bits and updates only
 * the parts whose bits are set. On an accepted click, the listener logs an analytics event and a
 * Popinfo event, then opens either account-ID input or branch-code input, depending on whether
 * index 0 is selected.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import app.dialog2.NavigationHelper;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRToYuuchoBankFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRToYuuchoBankViewModel;

public final class YuuchoBankBinding
  extends CtrToYuuchoBankBinding
{
  /**
   * Maps view ids without binding expressions to slots in the bindings array. Slots 0 and 1 are
   * the root ConstraintLayout and the next button, which the private constructor casts.
   */
  public static final SparseIntArray viewIndices = new SparseIntArray();
  public YuuchoBankClickListener clickListener;
  /**
   * Bits: 1 selectedIndex changed, 2 fragment set, 4 view model set, 8 full rebind. invalidateAll() in the
   * constructor replaces the initial all-set value with 8.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    viewIndices.put(R.id.lbl_choose_remittee_account_des_text, 2);
    viewIndices.put(R.id.list_choose_remittee_account_area, 3);
    viewIndices.put(R.id.lbl_remittee_des_text, 4);
    viewIndices.put(R.id.footer, 5);
  }
  
  public YuuchoBankBinding(View root, DataBindingComponent bindingComponent)
  {
    // The size of 6 covers slots 0 to 5, the highest being the footer at 5.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, viewIndices));
  }
  
  private YuuchoBankBinding(View root, DataBindingComponent bindingComponent, Object[] bindings)
  {
    super(bindingComponent, root, (Button)bindings[1], (RecyclerView)bindings[3]);
    LinearLayout footer = (LinearLayout)bindings[5];
    TextView chooseAccountLabel = (TextView)bindings[2];
    TextView remitteeLabel = (TextView)bindings[4];
    this.nextButton.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void setFragment(CTRToYuuchoBankFragment fragment)
  {
    this.mFragment = fragment;
    synchronized (this)
    {
      // The lock keeps this OR atomic with the read-and-clear in executeBindings, so a change made
      // during a rebind is not lost.
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }
  
  @Override
  public final void setViewModel(CTRToYuuchoBankViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 4L;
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
    CTRToYuuchoBankFragment fragment = this.mFragment;
    CTRToYuuchoBankViewModel viewModel = this.mViewModel;
    YuuchoBankClickListener listener;
    // Mask 0xA is bit 2 (fragment set) plus bit 8 (full rebind). A null fragment leaves listener
    // null, and that null is then set on the button.
    if (((dirty & 0xAL) != 0L) && (fragment != null))
    {
      listener = this.clickListener;
      if (listener == null)
      {
        listener = new YuuchoBankClickListener();
        this.clickListener = listener;
      }
      listener.fragment = fragment;
    }
    else
    {
      listener = null;
    }
    // Mask 0xD is bit 1 (selectedIndex changed), bit 4 (view model set) and bit 8 (full rebind).
    long enabledDirty = dirty & 0xDL;
    boolean enabled = false;
    if (enabledDirty != 0L)
    {
      MutableLiveData<Integer> selectedIndex;
      if (viewModel != null) {
        selectedIndex = viewModel.getSelectedIndex();
      } else {
        selectedIndex = null;
      }
      // Id 0 here is the one onFieldChange() maps to bit 1.
      updateLiveDataRegistration(0, selectedIndex);
      // A missing view model or a null value unboxes to 0, so the button is enabled; only -1 or
      // lower disables it.
      if (ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(selectedIndex != null ? selectedIndex.getValue() : null)) > -1) {
        enabled = true;
      }
      if (enabledDirty != 0L) {
        dirty |= enabled ? 32L : 16L;
      }
    }
    // With dirty = 2 (fragment only), this check is 0, so the default of false never reaches the
    // button.
    if ((dirty & 0xDL) != 0L) {
      this.nextButton.setEnabled(enabled);
    }
    if ((dirty & 0xAL) != 0L) {
      this.nextButton.setOnClickListener(listener);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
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
      // Replaces any pending bits; 8 is part of both masks in executeBindings, so everything is
      // rebound.
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Only local id 0, the selectedIndex LiveData, is observed. Other ids return false, and so
    // does any fieldId other than 0.
    if (localFieldId != 0) {
      return false;
    }
    object = (MutableLiveData<?>)object;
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
    // Id 2 is the fragment and id 4 is the view model; any other id returns false.
    if (2 == variableId) {
      setFragment((CTRToYuuchoBankFragment)value);
    } else {
      if (4 != variableId) {
        return false;
      }
      setViewModel((CTRToYuuchoBankViewModel)value);
    }
    return true;
  }
  
  public static final class YuuchoBankClickListener
    implements View.OnClickListener
  {
    protected CTRToYuuchoBankFragment fragment;

    public CTRToYuuchoBankFragment getFragment() {
        return fragment;
    }
    
    @Override
    public final void onClick(View view)
    {
      CTRToYuuchoBankFragment fragment = this.fragment;
      // Clicks within 500 ms of the previous one are ignored
      boolean tooSoon;
      // Shares the static lastClickTime with other listeners, so a click within 500 ms of an
      // accepted click on any of them is dropped.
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
        // The listener is attached only when the fragment was non-null, so the fragment is set
        // here.
        AnalyticsTracker tracker = fragment.analyticsHelper;
        tracker.logEvent("CTRToYuuchoBankFragment", "btn_next_click");
        NavigationHelper helper = NavigationHelper.Companion.from(fragment);
        Integer index = fragment.getViewModel().getSelectedIndex().getValue();
        // A null index or any index other than 0 leads to branch-code input; only index 0 leads to
        // account-ID input. Each path logs its own Popinfo event before it navigates.
        if (index == null || index.intValue() != 0)
        {
          Popinfo.trackEvent(fragment.getContext(),
                  "cotraRemitMethodSelect.chooseBySelfBankAccountNumber.next.click", null);
          helper.navigate(R.id.action_ctrToYuuchoBankFragment_to_ctrInputBranchCodeFragment);
        }
        else
        {
          Popinfo.trackEvent(fragment.getContext(), "cotraRemitMethodSelect.chooseBySelfBankAccountID.next.click",
                  null);
          helper.navigate(R.id.action_ctrToYuuchoBankFragment_to_ctrInputAccountIdFragment);
        }
      }
    }
  }
}
